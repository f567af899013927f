/*
 * Starts the app through Phone and checks the view it builds, the buttons its first frame draws,
 * the sounds that taps play, and that leaving frees its textures.
 */
package com.lorvevel.memebuttons.doubletriplekill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.graphics.Texture;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts, lays out its buttons, plays a tapped button's sound and frees all on leaving. */
@RunWith(RobolectricTestRunner.class)
public class SoundboardTest {

	@Test
	public void startPutsTheGameViewThenTheBannerBottomCentre() {
		Phone phone = new Phone();
		RelativeLayout layout = (RelativeLayout) ((ViewGroup) phone.launcher.findViewById(android.R.id.content))
				.getChildAt(0);
		// The game view comes first and the banner second, so the banner is laid over the game.
		assertEquals(2, layout.getChildCount());
		assertSame(phone.graphics.getView(), layout.getChildAt(0));
		View banner = layout.getChildAt(1);
		assertTrue(banner instanceof AdView);
		int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void createLaysOutTwelveButtonsEachWithItsOwnWord() {
		Phone phone = new Phone();
		phone.surface(480, 800);
		DrawnBatch batch = new DrawnBatch();
		phone.launcher.game.batch = batch;
		phone.frame();
		// Twelve buttons, each drawn as a background and then a word, give 24 draws. The odd
		// indices are the words, and twelve distinct word textures mean no two buttons share one.
		assertEquals(24, batch.draws.size());
		assertEquals(Arrays.asList("button.png 30,150 120", "t10.png 30,150 120"), batch.draws.subList(0, 2));
		assertEquals(Arrays.asList("button.png 330,600 120", "t3.png 330,600 120"), batch.draws.subList(22, 24));
		HashSet<Texture> words = new HashSet<>();
		for (int i = 1; i < 24; i += 2)
			words.add(batch.textures.get(i));
		assertEquals(12, words.size());
	}

	@Test
	public void aTapPlaysItsButtonsSoundAndADragOffPlaysNothing() throws Exception {
		Phone phone = new Phone();
		phone.surface(480, 800);
		phone.tap(90, 140);
		assertEquals(List.of("1kill.wav"), phone.played());
		// The point (390,590) from the top-left is (390,210) from the bottom, inside the button
		// drawn at 330,150.
		phone.tap(390, 590);
		assertEquals(List.of("humiliation.mp3"), phone.played());

		phone.touch(MotionEvent.ACTION_DOWN, 90, 140);
		phone.frame();
		// x 165 lies past the pressed button's right edge, 30+120=150, so the release comes off
		// the button.
		phone.touch(MotionEvent.ACTION_MOVE, 165, 140);
		phone.frame();
		phone.touch(MotionEvent.ACTION_UP, 165, 140);
		phone.frame();
		phone.frame();
		assertEquals(List.of(), phone.played());
	}

	@Test
	public void leavingFreesEveryTextureTheGameLoaded() throws Exception {
		Phone phone = new Phone();
		phone.surface(480, 800);
		GameMain game = phone.launcher.game;
		DrawnBatch batch = new DrawnBatch();
		game.batch = batch;
		phone.frame();
		// An idle frame does not draw the pressed texture, so it is added by hand to be checked as
		// well.
		batch.textures.add(game.buttonP);
		phone.leave();
		assertTrue(phone.launcher.isDestroyed());
		// libGDX leaves a handle of 0 on a disposed texture.
		for (Texture texture : batch.textures)
			assertEquals(0, texture.getTextureObjectHandle());
	}
}
