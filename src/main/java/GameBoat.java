import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public class GameBoat extends Entity {

		private static final long serialVersionUID = 1L;
		private BufferedImage image;
		public int boatHeight = 86;
		public int boatWidth = 90;
		
		/**	Constructor							**/
		public GameBoat(int x, int y) {
			super(x,y);
			ClassLoader cl = this.getClass().getClassLoader();

			try {
				image = ImageIO.read(cl.getResource("gameBoat1.png"));
			} catch (IOException ex) {
				System.out.print("Can't find start game image");
			}
		}
		
		@Override
		public void move() {
			actionWhenHitWall();
			this.x += horizontalSpeed;
			this.y += verticalSpeed;	
		}
		
		@Override
		public void actionWhenHitWall() {
			if (getHorizontalMovement() < 0) {
				if (getX() < 5) {
					setHorizontalMovement(0);
				}
			}

			if (getHorizontalMovement() > 0) {
				if (getX() > 600) {
					setHorizontalMovement(0);
				}
			}
		}
		
		@Override
		public void paintComponent(Graphics g) {
			g.drawImage(image, this.getX(), this.getY() - 50, null);
		}

}
