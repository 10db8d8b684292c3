import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public class GameSkyEnemy extends Entity {
	private static final long serialVersionUID = 1L;
	public boolean isDead = false;
	
	private int skyEnemyWidth = 31;	// ENEMY WIDTH
	private int skyEnemyHeight = 16;	// ENEMY HEIGHT
	private BufferedImage image;
	
	public boolean skyGameOver = false;
	
	public GameSkyEnemy(int x, int y, int moveSpeed) {
		super(x,y);
		setHorizontalMovement(moveSpeed);
		
		ClassLoader cl = this.getClass().getClassLoader();

		try {
			image = ImageIO.read(cl.getResource("gameSkyEnemy.png"));
		} catch (IOException ex) {
			System.out.print("Can't find start game image");
		}
	}
	
	public int getEnemyWidth() {
		return skyEnemyWidth;
	}
	public int getEnemyHeight() {
		return skyEnemyHeight;
	}
	
	@Override
	public void actionWhenHitWall() {
		setHorizontalMovement(-getHorizontalMovement());
		setY(getY()+15);
	}
	
	@Override
	public void move() {
		this.x += horizontalSpeed;
		this.y += verticalSpeed;	
	}
	
	public boolean containsPoint(int x1, int y1) {
		if ((getX() <= x1) && (x1 <= (getX() + getEnemyWidth())) && (getY() <= y1) &&  (y1 <= (getY() + getEnemyHeight()))) {
			return true;
		}
		return false;
	}
	
	public void doDeathSequence() {
		if (getY() >= 400) {
			skyGameOver = true;
		}
    }
	@Override
	public void paintComponent(Graphics g) {
		g.drawImage(image, super.getX(), super.getY(), null);
	}
}
