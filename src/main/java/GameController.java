import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class GameController implements ActionListener, MouseListener, KeyListener {
	

	
	public GameController() {
		GameMain.view.addActionListener(this); //Start button
		GameMain.view.addMouseListener(this);
		GameView.gamePanel.addKeyListener(this);
	}

	@Override
	public void keyTyped(KeyEvent e) {
		
	}

	@Override
	public void keyPressed(KeyEvent ev) {
		int code = ev.getKeyCode();
		if (code == KeyEvent.VK_LEFT) {
			GameView.playerBoat.setHorizontalMovement(-1);
		} else if (code == KeyEvent.VK_RIGHT) {
			GameView.playerBoat.setHorizontalMovement(+1);
		} else if (code == KeyEvent.VK_UP) {
			if (GameModel.time > 200) {
				GameModel.upBullets.add(new GameUpBullet(GameView.playerBoat.getX()+GameView.playerBoat.boatWidth/2, GameView.playerBoat.getY()-30));
				GameModel.time = 0;
			}
		} else if (code == KeyEvent.VK_DOWN) {
			if (GameModel.time > 200) {
				GameModel.downBullets.add(new GameDownBullet(GameView.playerBoat.getX()+GameView.playerBoat.boatWidth/2, GameView.playerBoat.getY()+30));
				GameModel.time = 0;
			}
		}
	}

	@Override
	public void keyReleased(KeyEvent ev) {
		int code = ev.getKeyCode();
		if (code == KeyEvent.VK_LEFT) {
			GameView.playerBoat.setHorizontalMovement(0);
		} else if (code == KeyEvent.VK_RIGHT) {
			GameView.playerBoat.setHorizontalMovement(0);
		}
	}

	@Override
	// ekk notar
	public void mouseClicked(MouseEvent e) {
	}

	@Override
	// notar ekki
	public void mousePressed(MouseEvent e) {
	}

	@Override
	// notar ekki
	public void mouseReleased(MouseEvent e) {
	}

	@Override
	// notar ekki
	public void mouseEntered(MouseEvent e) {
	}

	@Override
	// notar ekki
	public void mouseExited(MouseEvent e) {
	}

	@Override
	public void actionPerformed(ActionEvent ev) {
		GameMain.model.startGame();
	}

}
