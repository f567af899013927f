/*
 * Checks that AdmobManager.init puts its banner at the bottom centre of its layout, logs a device
 * id, lets its ad report a load once, and hides or shows the banner. The stub AdView posts its
 * load report to the main looper, so the test drains that looper before each check that depends on
 * posted work.
 */
package com.lorvevel.memebuttons.doubletriplekill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdmobManagerTest {

	@Test
	public void bannerSitsBottomCentreLoadsOnceAndShowsOrHides() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// A fixed ANDROID_ID makes the device id that init logs repeatable, so the log line can be
		// compared exactly.
		Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
		AdmobManager admobManager = new AdmobManager();
		admobManager.init(context);

		int[] rules = admobManager.adParams.getRules();
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
		assertEquals("DEVICE ID = 4032AF8D61035123906E58E067140CC5",
				ShadowLog.getLogsForTag("AndroidLauncher").get(0).msg);

		// The stub keeps its listener private, so it is read by reflection. It is set before the
		// posted report runs and must be null afterwards.
		Field listener = AdView.class.getDeclaredField("adListener");
		listener.setAccessible(true);
		assertNotNull(listener.get(admobManager.adView));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(listener.get(admobManager.adView));

		admobManager.hide();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.INVISIBLE, admobManager.adView.getVisibility());
		admobManager.show();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, admobManager.adView.getVisibility());
	}
}
