/**
 * Builds the model, the view and the controller, shows the window, then runs the game panel's loop
 * on the calling thread.
 */
public class GameMain {
	public static GameModel model;
	public static GameView view;

	public static void main(String[] args) {
		model = new GameModel();
		view = new GameView();
		new GameController();
		view.setVisible(true);
		GameView.getGamePanel().gameLoop();
	}
}
