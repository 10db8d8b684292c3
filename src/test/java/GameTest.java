/*
 * Launches the real program through GameMain.main on its own thread and then drives it much as a
 * player would. The test methods run in their numbered order and share the program's static state,
 * so each test starts from what the last one left. Once Start has been clicked, the timer is
 * stopped. Each tick is then run by hand on the event thread, so positions can be checked to the
 * pixel. Key presses go straight to the panel's listeners.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.lang.reflect.InvocationTargetException;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** Plays the game as GameMain joins it; the timer is stopped after Start and stepped by hand. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class GameTest {
	/**
	 * Kept so that the game-over test can join it and check that the main loop has returned.
	 */
	private static Thread game;

	@BeforeAll
	public static void startProgram() throws Exception {
		game = new Thread(() -> GameMain.main(new String[0]));
		// Daemon, so a game loop that never returns cannot keep the test JVM alive.
		game.setDaemon(true);
		game.start();
		waitFor(() -> GameMain.view != null && GameMain.view.isShowing());
	}

	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Polls up to 500 times at 10 ms, so it gives up after about five seconds and then fails
		// on the final check.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
		}
		assertTrue(condition.getAsBoolean());
	}

	private static void onEdt(Runnable play) throws Throwable {
		try {
			SwingUtilities.invokeAndWait(play);
		} catch (InvocationTargetException e) {
			// Rethrows the real cause, so an assertion failing on the event thread is reported as
			// itself.
			throw e.getCause();
		}
	}

	private static void key(int code, boolean pressed) {
		// Calls the listeners directly and at once, so keyboard focus and the event queue are not
		// involved.
		KeyEvent ev = new KeyEvent(GameView.gamePanel, pressed ? KeyEvent.KEY_PRESSED : KeyEvent.KEY_RELEASED, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
		for (KeyListener listener : GameView.gamePanel.getKeyListeners()) {
			if (pressed) {
				listener.keyPressed(ev);
			} else {
				listener.keyReleased(ev);
			}
		}
	}

	/** Runs what the timer runs on each tick. */
	private static void step(int ticks) {
		for (int i = 0; i < ticks; i++) {
			// Passes a null event to the timer's first listener, exactly once per tick.
			GameModel.updatePositionsTimer.getActionListeners()[0].actionPerformed(null);
		}
	}

	/** Leaves one enemy in each row, never emptying both at once, which would start a new wave. */
	private static void place(GameSkyEnemy sky, GameWaterEnemy water) {
		// Adds before clearing, so neither list is ever empty, even for a moment.
		GameModel.skyEnemies.add(0, sky);
		GameModel.waterEnemies.add(0, water);
		GameModel.skyEnemies.subList(1, GameModel.skyEnemies.size()).clear();
		GameModel.waterEnemies.subList(1, GameModel.waterEnemies.size()).clear();
	}

	@Test
	@Order(1)
	public void programOpensTheIntroWindow() {
		assertEquals("Epic Boat INFINITY!", GameMain.view.getTitle());
		assertEquals(new Dimension(700, 700), GameMain.view.getSize());
		// Before Start the window shows another pane, not the game panel.
		assertNotSame(GameView.gamePanel, GameMain.view.getContentPane());
		assertTrue(GameView.startGameButton.isShowing());
	}

	@Test
	@Order(2)
	public void startSwapsInTheGameScreen() throws Throwable {
		onEdt(() -> GameView.startGameButton.doClick());
		assertSame(GameView.gamePanel, GameMain.view.getContentPane());
		assertTrue(GameModel.updatePositionsTimer.isRunning());
		// Keys are only simulated after the panel holds focus, as it would for a real player.
		waitFor(() -> GameView.gamePanel.isFocusOwner());
		onEdt(() -> {
			// From here on, the game advances only when step is called.
			GameModel.updatePositionsTimer.stop();
			place(new GameSkyEnemy(600, 100, 0), new GameWaterEnemy(600, 600, 0));
		});
	}

	@Test
	@Order(3)
	public void arrowsSteerTheBoat() throws Throwable {
		onEdt(() -> {
			GameView.playerBoat.setX(300);
			key(KeyEvent.VK_LEFT, true);
			step(10);
			// Paints once onto an off-screen image of the window's size before the position is
			// read.
			GameView.gamePanel.paint(new BufferedImage(700, 700, BufferedImage.TYPE_INT_RGB).createGraphics());
			// Ten ticks moved the boat from 300 to 290, which is one pixel per tick.
			assertEquals(290, GameView.playerBoat.getX());
			key(KeyEvent.VK_LEFT, false);
			step(5);
			// Five more ticks leave it at 290, so the boat does not move once the key is released.
			assertEquals(290, GameView.playerBoat.getX());
			key(KeyEvent.VK_RIGHT, true);
			step(10);
			key(KeyEvent.VK_RIGHT, false);
			assertEquals(300, GameView.playerBoat.getX());
		});
	}

	@Test
	@Order(4)
	public void boatStopsAtEachEdge() throws Throwable {
		onEdt(() -> {
			GameView.playerBoat.setX(7);
			key(KeyEvent.VK_LEFT, true);
			step(10);
			// Starting at 7, the boat reaches 4 after three ticks and stays there for the other
			// seven.
			assertEquals(4, GameView.playerBoat.getX());
			key(KeyEvent.VK_LEFT, false);
			GameView.playerBoat.setX(598);
			key(KeyEvent.VK_RIGHT, true);
			step(10);
			// Starting at 598, the boat stops at 601, which is the right-hand limit.
			assertEquals(601, GameView.playerBoat.getX());
			key(KeyEvent.VK_RIGHT, false);
			GameView.playerBoat.setX(300);
		});
	}

	@Test
	@Order(5)
	public void upFiresABulletThatRemovesASkyEnemy() throws Throwable {
		onEdt(() -> {
			GameSkyEnemy target = new GameSkyEnemy(330, 200, 0);
			place(target, new GameWaterEnemy(600, 600, 0));
			// Both shot tests set time to 750 before the first key press, and each then expects
			// that press to fire.
			GameModel.time = 750;
			key(KeyEvent.VK_UP, true);
			assertEquals(1, GameModel.upBullets.size());
			step(20);
			assertFalse(GameModel.skyEnemies.contains(target));
			assertTrue(GameModel.upBullets.isEmpty());
		});
	}

	@Test
	@Order(6)
	public void shotsWaitForTheCooldown() throws Throwable {
		onEdt(() -> {
			GameModel.upBullets.clear();
			GameModel.time = 750;
			key(KeyEvent.VK_UP, true);
			key(KeyEvent.VK_UP, true);
			key(KeyEvent.VK_DOWN, true);
			// The second Up and the Down come inside the cooldown, so only one shot exists.
			assertEquals(1, GameModel.upBullets.size() + GameModel.downBullets.size());
			// Seven ticks are enough for the cooldown to pass.
			step(7);
			key(KeyEvent.VK_UP, true);
			assertEquals(2, GameModel.upBullets.size());
			GameModel.upBullets.clear();
		});
	}

	@Test
	@Order(7)
	public void downDropsAnAnchorThatRemovesAWaterEnemy() throws Throwable {
		onEdt(() -> {
			GameWaterEnemy target = new GameWaterEnemy(330, 450, 0);
			place(new GameSkyEnemy(600, 100, 0), target);
			GameModel.time = 750;
			key(KeyEvent.VK_DOWN, true);
			assertEquals(1, GameModel.downBullets.size());
			// The enemy sits below the boat line, and fifteen ticks are enough for the anchor to
			// reach it.
			step(15);
			assertFalse(GameModel.waterEnemies.contains(target));
			assertTrue(GameModel.downBullets.isEmpty());
		});
	}

	@Test
	@Order(8)
	public void shotsLeavingTheScreenAreDropped() throws Throwable {
		onEdt(() -> {
			place(new GameSkyEnemy(600, 100, 0), new GameWaterEnemy(600, 600, 0));
			GameModel.upBullets.add(new GameUpBullet(100, -20));
			GameModel.downBullets.add(new GameDownBullet(100, 722));
			step(1);
			// Bullets at y -20 and 722 survive the first tick but are gone after the second.
			assertEquals(1, GameModel.upBullets.size());
			assertEquals(1, GameModel.downBullets.size());
			step(1);
			assertTrue(GameModel.upBullets.isEmpty());
			assertTrue(GameModel.downBullets.isEmpty());
		});
	}

	@Test
	@Order(9)
	public void enemiesBounceAndCloseIn() throws Throwable {
		onEdt(() -> {
			GameSkyEnemy sky = new GameSkyEnemy(648, 100, 3);
			GameWaterEnemy water = new GameWaterEnemy(12, 600, -7);
			place(sky, water);
			step(1);
			// At x 648 moving 3, the sky enemy turns to -3 and drops from 100 to 115. The water
			// enemy at 12 turns from -7 to 7 and rises from 600 to 590.
			assertEquals(-3, sky.getHorizontalMovement());
			assertEquals(115, sky.getY());
			assertEquals(7, water.getHorizontalMovement());
			assertEquals(590, water.getY());
			step(1);
			// No bounce happens on the second tick, so neither row moves vertically.
			assertEquals(115, sky.getY());
			assertEquals(590, water.getY());
		});
	}

	@Test
	@Order(10)
	public void clearedWaveIsReplaced() throws Throwable {
		int wave = GameModel.waveCounter;
		onEdt(() -> {
			GameModel.skyEnemies.clear();
			GameModel.waterEnemies.clear();
		});
		// The timer is stopped, so the refill is waited for from this thread rather than stepped.
		waitFor(() -> GameModel.waveCounter == wave + 1);
		assertEquals(27, GameModel.skyEnemies.size());
		assertEquals(12, GameModel.waterEnemies.size());
	}

	@Test
	@Order(11)
	public void skyRowAtTheBoatLineEndsTheGame() throws Throwable {
		onEdt(() -> {
			// The timer is restarted so the test can see that game over stops it.
			GameModel.updatePositionsTimer.start();
			GameSkyEnemy sky = new GameSkyEnemy(300, 299, 0);
			place(sky, new GameWaterEnemy(600, 600, 0));
			step(1);
			assertTrue(GameModel.isPlayerAlive);
			// A sky enemy at y 299 is harmless, but one at y 300 ends the game.
			sky.setY(300);
			step(1);
		});
		assertFalse(GameModel.isPlayerAlive);
		assertFalse(GameModel.updatePositionsTimer.isRunning());
		// The game-over test requires the main thread's loop to return within five seconds.
		game.join(5000);
		assertFalse(game.isAlive());
	}

	@Test
	@Order(12)
	public void waterRowAtTheBoatLineEndsTheGame() throws Throwable {
		onEdt(() -> {
			// The player is revived by hand so the same session can be ended a second time.
			GameModel.isPlayerAlive = true;
			GameModel.updatePositionsTimer.start();
			GameWaterEnemy water = new GameWaterEnemy(600, 381, 0);
			place(new GameSkyEnemy(600, 100, 0), water);
			step(1);
			assertTrue(GameModel.isPlayerAlive);
			// A water enemy at y 381 is harmless, but one at y 380 ends the game.
			water.setY(380);
			step(1);
		});
		assertFalse(GameModel.isPlayerAlive);
		assertFalse(GameModel.updatePositionsTimer.isRunning());
	}
}
