import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class GameView extends JFrame implements ActionListener {
	private static final long serialVersionUID = 1L;
	public static JButton startGameButton = new JButton("Start");
	public static GamePanel gamePanel = new GamePanel();
	public static IntroPanel introPanel = new IntroPanel();
	
	public static GameBoat playerBoat = new GameBoat(350,350);	//Player
	
	public GameView() {
		super("Epic Boat INFINITY!");
		setSize(700,700);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setResizable(false);
		setContentPane(introPanel);
		
	}

	@Override
	public void addMouseListener(MouseListener listener) {
		super.addMouseListener(listener);	//activates for the frame
		getGamePanel().addMouseListener(listener);	// activates for the game panel
		
	}
	// Registers a listener on the start button
	public void addActionListener(ActionListener listener) {
		startGameButton.addActionListener(listener);
	}
	
	
	public void setEnabledNewGameButton(boolean set) {
		startGameButton.setEnabled(set);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		GameMain.view.add(getGamePanel());
		GameMain.view.repaint();
		
	}
	
	public static GamePanel getGamePanel() {
		return gamePanel;
	}

	public static void setGamePanel(GamePanel gamePanel) {
		GameView.gamePanel = gamePanel;
	}
	
	private static class IntroPanel extends JPanel {
		private static final long serialVersionUID = 1L;
		
		/**	Constructor		**/
		public IntroPanel() {
			startGameButton.addActionListener(new StartActionListener());
			
			// creating the button panel and adding the buttons
			this.setLayout(new GridLayout(9,5));

			for (int i = 0; i < (5*9 - 1); i++) {
				JPanel temp = new JPanel();
				temp.setOpaque(false);
				add(temp);
				if (i == (5*9 - 9)) {
					add(startGameButton);
				}
			}
		}
		
		// overridad paintComponent fyrir IntroPanel
		@Override
		public void paintComponent(Graphics g) {
			super.paintComponent(g);
			g.setColor(new Color(112,208,223));
			g.fillRect(0, 0, 700, 700);
			
			g.setColor(new Color(59,135,146));
			g.setFont(new Font("Gulim", Font.BOLD, 200));
			g.drawString("Epic", 100, 175);
			
			g.setFont(new Font("Gulim", Font.BOLD, 150));
			g.drawString("Boat", 150, 325);
			
			g.setFont(new Font("Gulim", Font.BOLD, 150));
			g.drawString("INFINITY", 25, 500);
			g.setColor(Color.RED);
			g.setFont(new Font("Arial", Font.PLAIN, 20));
			g.drawString("Instructions:", 290, 620);
			
			g.setFont(new Font("Arial", Font.PLAIN, 20));
			g.drawString("Up = Shoot Up     Down = Shoot Down     Left/Right = Move", 100, 650);

		}
	}
	
	public static class GamePanel extends JPanel {
		private static final long serialVersionUID = 1L;
		private BufferedImage image;
		
		/**	Constructor			*/
		public GamePanel() {
			ClassLoader cl = this.getClass().getClassLoader();

			try {
				image = ImageIO.read(cl.getResource("background.jpg"));
			} catch (IOException ex) {
				System.out.print("Can't find start game image");
			}
			
			playerBoat = new GameBoat(350, 350);
			add(playerBoat);
			
			GameModel.initializeEntities();
			
			for (int i = 0; i < GameModel.skyEnemies.size(); i++) {
				add(GameModel.skyEnemies.get(i));
			}
			for (int i = 0; i < GameModel.waterEnemies.size(); i++) {
				add(GameModel.waterEnemies.get(i));
			}
			for (int i = 0; i < GameModel.upBullets.size(); i++) {
				add(GameModel.upBullets.get(i));
			}
			for (int i = 0; i < GameModel.downBullets.size(); i++) {
				add(GameModel.downBullets.get(i));
			}
		}
		
		public void gameLoop() {
			while (GameModel.isPlayerAlive) {
				if (GameModel.skyEnemies.size() == 0 && GameModel.waterEnemies.size() == 0) {
					GameModel.initializeEntities();
				}
				repaint();
			}
		}
		
		// overridad paintComponent fyrir gameBoard
		@Override
		public void paintComponent(Graphics g) {
			g.drawImage(image, 0, 0, null);
			
			playerBoat.paintComponent(g);
			
			for (int i = 0; i < GameModel.skyEnemies.size(); i++) {
				GameModel.skyEnemies.get(i).paintComponent(g);
			}
			for (int i = 0; i < GameModel.waterEnemies.size(); i++) {
				GameModel.waterEnemies.get(i).paintComponent(g);
			}
			for (int i = 0; i < GameModel.upBullets.size(); i++) {
				GameModel.upBullets.get(i).paintComponent(g);
			}
			for (int i = 0; i < GameModel.downBullets.size(); i++) {
				GameModel.downBullets.get(i).paintComponent(g);
			}
			
		}
	}
	
	public static class StartActionListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {

			GameView.introPanel.setVisible(false);
			// fjarlaegir introPanel
			GameMain.view.setContentPane(GameView.getGamePanel());
			GameMain.view.repaint();
			GameView.gamePanel.requestFocus();
		} 
	}
	
}
