import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.Timer;

public class GameModel implements ActionListener {
	public static ArrayList<GameWaterEnemy> waterEnemies = new ArrayList<GameWaterEnemy>();
	public static ArrayList<GameSkyEnemy> skyEnemies = new ArrayList<GameSkyEnemy>();
	public static ArrayList<GameUpBullet> upBullets = new ArrayList<GameUpBullet>();
	public static ArrayList<GameDownBullet> downBullets = new ArrayList<GameDownBullet>();
	public static Timer updatePositionsTimer;
	
	public static boolean isPlayerAlive = true;
	public static int skyEnemySpeed = 3;
	public static int waterEnemySpeed = -7;
	public static int skyAlienKillY = 300;
	public static int waterAlienKillY = 380;
	public static boolean canShoot = true;
	public static int time = 750;
	public static int waveCounter = 0;
    
	public GameModel() {
		updatePositionsTimer = new Timer(1000/33, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				time+=30;
				updatePositions();
				
			}
		});
	}
	
	public void setupNewGame(int skyEnemySpeed) {
		isPlayerAlive = true;
		updatePositionsTimer.start();
	}
	
	public void startGame() {	// Start new game
		updatePositionsTimer.start();	// Start timer
	}
	
	/**Initializes all aliens in column formation **/
	public static void initializeEntities() {
		// empty enemies	
		skyEnemies.clear();
		waterEnemies.clear();
		
		// add skyEnemies
		for (int j = 0; j < 3; j++) {	// rows
			for (int i = 0; i < 9; i++) {	// columns
				GameSkyEnemy alien = new GameSkyEnemy(30+i*50, 50+(j-1)*30, (int)(skyEnemySpeed*Math.pow(1, waveCounter)));
				skyEnemies.add(alien);
			}
		}
		// add waterEnemies
		for (int j = 0; j < 2; j++) {	// rows
			for (int i = 0; i < 6; i++) {	// columns
				GameWaterEnemy waterAlien = new GameWaterEnemy(360+i*50, 550+j*60, (int)(waterEnemySpeed*Math.pow(1, waveCounter)));
				waterEnemies.add(waterAlien);
			}
		}
		waveCounter++;
	}
	
	public void move() {
		// skyEnemies move
		for (int i = 0; i < skyEnemies.size(); i++) {
			GameSkyEnemy alien = skyEnemies.get(i);
			alien.move();
		}
		int leftmostX = 1000;		// A variable that keeps track of the leftmost alien on screen
		int rightmostX = -100;	// A variable that keeps track of the rightmost alien on screen

		// Check if enemy reaches player view
		for (int i = 0; i < skyEnemies.size(); i++) {
			GameSkyEnemy alien = skyEnemies.get(i);
			if (alien.getY() >= skyAlienKillY) {
				gameOver();
			}
			
			if (alien.getX() < leftmostX) {
				leftmostX = alien.getX();
			}
			if (alien.getX() > rightmostX) {
				rightmostX = alien.getX();
			}
		}
		
		if (leftmostX <= 10 || rightmostX >= 650) {

			for (int i = 0; i < skyEnemies.size(); i++) {
				GameSkyEnemy alien = skyEnemies.get(i);
				alien.actionWhenHitWall();
			}
		}
		
		int waterLeftmostX = 1000;	// A variable that keeps track of the leftmost alien on screen	
		int waterRightmostX = -100;	// A variable that keeps track of the rightmost alien on screen
		
		// waterEnemies move
		for (int i = 0; i < waterEnemies.size(); i++) {
			GameWaterEnemy alien = waterEnemies.get(i);
			alien.move();
		}
		// Check if enemy reaches player view
		for (int i = 0; i < waterEnemies.size(); i++) {
			GameWaterEnemy alien = waterEnemies.get(i);
			if (alien.getY() <= waterAlienKillY) {
				gameOver();
			}
			
			if (alien.getX() < waterLeftmostX) {
				waterLeftmostX = alien.getX();
			}
			if (alien.getX() > waterRightmostX) {
				waterRightmostX = alien.getX();
			}
		}
		
		if (waterLeftmostX <= 10 || waterRightmostX >= 650) {
			// switch direction and move up
			for (int i = 0; i < waterEnemies.size(); i++) {
				GameWaterEnemy alien = waterEnemies.get(i);
				alien.actionWhenHitWall(); 
			}
		}
		
		// upBullets
		for (int i = 0; i < upBullets.size(); i++) {
			GameUpBullet bullet = upBullets.get(i);
			bullet.move();
			//Outside of screen
			if (upBullets.get(i).getY() < -30) {
				upBullets.remove(i);
				i--;
			}
		}
		// downBullets
		for (int i = 0; i < downBullets.size(); i++) {
			GameDownBullet bullet = downBullets.get(i);
			bullet.move();
			//Outside of screen
			if (downBullets.get(i).getY() > 730) {
				downBullets.remove(i);
				i--;
			}
		}
		
		// upBullets hit skyEnemies
		for (int i = 0; i < upBullets.size(); i++) {
			if (checkKillSkyAlien(upBullets.get(i).getX()+8, upBullets.get(i).getY()+10)) {
				upBullets.remove(i);
			}
		}
		
		// downBullets hit waterEnemies
		for (int i = 0; i < downBullets.size(); i++) {
			if (checkKillWaterAlien(downBullets.get(i).getX()+8, downBullets.get(i).getY()+10)) {
				downBullets.remove(i);
			}
		}
		
		
	}
	
	/** Checks if any of the invaders are in the position (x,y) and kill them**/
	public boolean checkKillSkyAlien(int x, int y) {
		for (int i = 0; i < skyEnemies.size(); i++) {
			if (skyEnemies.get(i).containsPoint(x, y)) {
				skyEnemies.remove(i);
				i--;
				return true;
			}

		}
		return false;
		
	}
	
	/** Checks if any of the invaders are in the position (x,y) and kill**/
	public boolean checkKillWaterAlien(int x, int y) {
		for (int i = 0; i < waterEnemies.size(); i++) {
			if (waterEnemies.get(i).containsPoint(x, y)) {
				waterEnemies.remove(i);
				i--;
				return true;
			}

		}
		return false;
		
	}
	
	public static void updatePositions() {
		GameMain.model.move();
		GameView.playerBoat.move();
		GameView.playerBoat.repaint();
	}
	
	public void gameOver() {
		isPlayerAlive = false;
		updatePositionsTimer.stop();
	}

	@Override
	public void actionPerformed(ActionEvent e) {

	
		
	}
	
	
}
