import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public class GameUpBullet extends Entity {
	private static final long serialVersionUID = 1L;
	
	public int bulletSpeed = -8;
	public boolean used = false;
	public boolean onScreen = true; 			// switches to false when bullet goes out of bounds
	private BufferedImage image;
	
	public GameUpBullet(int x, int y) {
		super(x,y);
		setVerticalMovement(bulletSpeed);
		
		
		ClassLoader cl = this.getClass().getClassLoader();

		try {
			//	Setting the image
			image = ImageIO.read(cl.getResource("upBullet.png"));
		} catch (IOException ex) {
			System.out.print("Can't find start game image");
		}

	}

	@Override
	public void actionWhenHitWall() {
		if (getY() <= -10)
			onScreen = false;
		

	}
	
	@Override
	public void paintComponent(Graphics g) {
		if ((!used) && (onScreen)) {
			g.drawImage(image, this.x, this.y, null);
		}
	}
}
