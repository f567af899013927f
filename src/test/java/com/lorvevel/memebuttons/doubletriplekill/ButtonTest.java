/*
 * Drives real Button objects from the game that Phone starts on a 480×800 surface, feeding touches
 * through the GL view and reading what a DrawnBatch was asked to draw. Touch points count from the
 * top-left while drawn positions count from the bottom-left, so a tap at (90,140) lands at
 * (90,660), inside the button drawn at 30,600 with width 120.
 */
package com.lorvevel.memebuttons.doubletriplekill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** A disabled and an animated button, then the press rules that the buttons rest on. */
@RunWith(RobolectricTestRunner.class)
public class ButtonTest {
	private Phone phone;
	private GameMain game;
	private DrawnBatch batch;

	@Before
	public void start() {
		phone = new Phone();
		phone.surface(480, 800);
		game = phone.launcher.game;
		batch = new DrawnBatch();
	}

	/**
	 * Draws one button alone between begin and end. No phone frame runs here, so only this
	 * button's draws reach the batch.
	 */
	private void render(Button button, boolean animated) {
		batch.begin();
		if (animated)
			button.renderAnimatedButton(batch);
		else
			button.renderButton(batch);
		batch.end();
	}

	@Test
	public void aDisabledButtonDrawsItsTextureAndIgnoresTapsUntilEnabled() throws Exception {
		Button button = game.buttons[9];
		button.disableButton();
		phone.tap(90, 140);
		assertEquals("no disabled texture: still enabled", List.of("1kill.wav"), phone.played());

		button.addDisabledTexture("t12.png");
		button.disableButton();
		// Swapping the game's batch here makes the frames inside the tap record what the disabled
		// button draws.
		game.batch = batch;
		phone.tap(90, 140);
		assertEquals(List.of(), phone.played());
		assertTrue(batch.draws.contains("t12.png 30,600 120"));
		assertFalse(batch.draws.contains("button.png 30,600 120"));

		button.enableButton();
		phone.tap(90, 140);
		assertEquals(List.of("1kill.wav"), phone.played());
	}

	@Test
	public void anAnimatedButtonSwingsBetweenItsLimitsAndADisabledOneStaysPlain() {
		Button button = game.buttons[0];
		button.setMinMaxAnimation(0.9f, 1.1f);
		// the size starts at 1 and shrinks first: down to the min, up to the max, down to the min
		int swings = 0;
		// The size changes by 0.4 a second. Going 1→0.9 takes 0.25 s and each later swing takes
		// 0.5 s, so three swings take about 1.25 s, near 80 frames of 16 ms. The 200-frame cap
		// stops a size that never turns.
		for (int frame = 0; frame < 200 && swings < 3; frame++) {
			ShadowSystemClock.advanceBy(Duration.ofMillis(16));
			phone.frame();
			render(button, true);
			if (frame == 1)
				assertEquals("0.4 a second", 120 * (1 - 0.4f * 0.016f), batch.lastWidth, 0.01f);
			// The band is wider than 0.9–1.1 so that one 16 ms step past a limit, before the size
			// turns back, still passes.
			assertTrue(batch.lastWidth > 120 * 0.85f && batch.lastWidth < 120 * 1.15f);
			assertEquals("centred on itself", 30 + 60, batch.lastX + batch.lastWidth / 2, 0.01f);
			assertEquals(150 + 60, batch.lastY + batch.lastWidth / 2, 0.01f);
			if (swings % 2 == 0 ? batch.lastWidth <= 120 * 0.9f : batch.lastWidth >= 120 * 1.1f)
				swings++;
		}
		assertEquals(3, swings);

		button.setDisableButtonPointer(game.buttonP);
		button.disableButton();
		render(button, true);
		assertEquals(120, batch.lastWidth, 0);
	}

	@Test
	public void aReleaseIsReportedOnceAndAPressIsDrawnWhileHeldAndAnInactiveButtonDoesNeither() {
		Button button = game.buttons[0];
		// The point (90,590) from the top-left is (90,210) from the bottom, inside the button
		// drawn at 30,150 with width 120.
		phone.touch(MotionEvent.ACTION_DOWN, 90, 590);
		render(button, false);
		render(button, false);
		assertEquals("buttonP.png 30,150 120", batch.draws.get(2));
		assertFalse(button.wasPushed());
		phone.touch(MotionEvent.ACTION_UP, 90, 590);
		render(button, false);
		render(button, false);
		assertEquals("button.png 30,150 120", batch.draws.get(6));
		assertTrue(button.wasPushed());
		assertFalse(button.wasPushed());

		button.setActive(false);
		batch.draws.clear();
		phone.touch(MotionEvent.ACTION_DOWN, 90, 590);
		render(button, false);
		phone.touch(MotionEvent.ACTION_UP, 90, 590);
		render(button, false);
		assertEquals(List.of(), batch.draws);
		assertFalse(button.wasPushed());
	}
}
