import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public class GameWaterEnemy extends Entity{
	private static final long serialVersionUID = 1L;
	private boolean isDead;
	
	private int waterEnemyWidth = 34;	// BOAT ENEMY WIDTH
	private int waterEnemyHeight = 50;	// BOAT ENEMY HEIGHT
	private BufferedImage image;
	public boolean waterGameOver = false;
	
	public GameWaterEnemy(int x, int y, int moveSpeed) {
		super(x,y);
		setHorizontalMovement(moveSpeed);
		
		ClassLoader cl = this.getClass().getClassLoader();

		try {
			image = ImageIO.read(cl.getResource("gameWaterEnemy.png"));
		} catch (IOException ex) {
			System.out.print("Can't find start game image");
		}
	}
	public int getEnemyWidth() {
		return waterEnemyWidth;
	}
	public int getEnemyHeight() {
		return waterEnemyHeight;
	}
	@Override
	public void actionWhenHitWall() {
		setHorizontalMovement(-getHorizontalMovement());
		setY(getY()-10);
	}
	
	public void setDead(boolean dead) {
		isDead = dead;
	}
	public boolean isDead() {
		return isDead;
	}
	
	public boolean containsPoint(int x1, int y1) {
		if ((getX() <= x1) && (x1 <= (getX() + getEnemyWidth())) && (getY() <= y1) &&  (y1 <= (getY() + getEnemyHeight()))) {
			return true;
		}
		return false;
	}
	public void doDeathSequence() {
		if (getY() <= 300) {
			waterGameOver = true;
		}
    }
	@Override
	public void paintComponent(Graphics g) {
		g.drawImage(image, super.getX(), super.getY(), null);
	}
	
}
