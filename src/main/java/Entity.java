import javax.swing.JComponent;

public class Entity extends JComponent {
	private static final long serialVersionUID = 1L;
	protected int x;
	protected int y;
	protected int horizontalSpeed;
	protected int verticalSpeed;
	
	public Entity(int x, int y) {
		this.x = x;
		this.y = y;
	}
	
	public void actionWhenHitWall() {
		
	}
	
	public void move() {
		this.x += horizontalSpeed;
		this.y += verticalSpeed;	
	}
	
	public int getHorizontalMovement() {
		return horizontalSpeed;
	}
	
	public int getVerticalMovement() {
		return verticalSpeed;
	}
	
	public void setHorizontalMovement(int speed) {
		horizontalSpeed = speed;
	}
	
	public void setVerticalMovement(int speed) {
		verticalSpeed = speed;
	}
	
	public void doLogic() {
		
	}
	
	@Override
	public int getX() {
		return this.x;
	}
	
	@Override
	public int getY() {
		return this.y;
	}
	
	public void setX(int x) {
		this.x = x;
	}
	
	public void setY(int y) {
		this.y = y;
	}

}
