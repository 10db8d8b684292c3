import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public class GameDownBullet extends Entity {
	private static final long serialVersionUID = 1L;
	
	private int bulletSpeed = 5;
	private boolean used = false;

	public boolean onScreen = true;
	
	/**	Images								**/
	private BufferedImage image;
	
	public GameDownBullet(int x, int y) {
		super(x,y);
		setVerticalMovement(bulletSpeed);
		
		
		ClassLoader cl = this.getClass().getClassLoader();

		try {
			//	Setting the image
			image = ImageIO.read(cl.getResource("anchor.png"));
		} catch (IOException ex) {
			System.out.print("Can't find start game image");
		}

	}

	@Override
	public void actionWhenHitWall() {
		if (getY() >= 720)
			onScreen = false;
	}
	
	// checks for collisions
	public void collidedWith(Entity enemy) {
		if (used) {
			return;
		}
		if (enemy instanceof GameWaterEnemy) {
			used = true;
		}
		
	}
	
	// overridaðu paintComponent
	@Override
	public void paintComponent(Graphics g) {
		// ef þú ert ekki búin að nota þig, teiknaðu þá bara
		if ((!used) && (onScreen)) {
			g.drawImage(image, this.x, this.y, null);
		}
	}
}
