package com.lorvevel.memebuttons.doubletriplekill;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app on a 480×800 phone that Robolectric and {@link Phone} play, taps where -Dtaps says
 * (x,y pairs split by spaces, from the top-left) and leaves. Run by name: see README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void run() throws Exception {
		Phone phone = new Phone();
		ViewGroup layout = (ViewGroup) ((ViewGroup) phone.launcher.findViewById(android.R.id.content)).getChildAt(0);
		System.out.println("content: " + layout.getClass().getSimpleName());
		for (int i = 0; i < layout.getChildCount(); i++) {
			View view = layout.getChildAt(i);
			System.out.println("  view " + i + ": " + view.getClass().getSimpleName()
					+ (view.getVisibility() == View.VISIBLE ? ", visible" : ", not visible"));
		}
		phone.surface(480, 800);
		for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
			if (tap.isEmpty())
				continue;
			String[] xy = tap.split(",");
			phone.tap(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
			List<String> played = phone.played();
			System.out.println("tap at " + tap + ": " + (played.isEmpty() ? "no sound" : "played " + played));
		}
		phone.leave();
		System.out.println("left the app");
	}
}
