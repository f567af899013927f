/*
 * Android activity that hosts the libGDX game inside a RelativeLayout and, while the ad flag is
 * set, lays an AdMob banner over it and destroys the banner with the activity.
 */
package com.lorvevel.memebuttons.doubletriplekill;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class AndroidLauncher extends AndroidApplication {
	final AndroidLauncher context = this;

	private AdmobManager admobManager = null;
	private boolean isAdmobActive = true;

	final GameMain game;

	public AndroidLauncher() {
		if (isAdmobActive)
			admobManager = new AdmobManager();
		game = new GameMain();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useAccelerometer = false;
		config.useCompass = false;
		// initializeForView returns the game view instead of setting it as content, so it can be
		// wrapped together with the banner.
		View gameView = initializeForView(game, config);

		// сам кастомный layout, добавляем в него View с игрой
        RelativeLayout layout = new RelativeLayout(this); // здесь используем RelativeLayout
        layout.addView(gameView);

		// init must come before addView because it creates adView and adParams. The banner is
		// added after the game view so it draws above it.
		if (isAdmobActive) {
			admobManager.init(this);
			layout.addView(admobManager.adView, admobManager.adParams);
			admobManager.show();
		}

        // устанавливаем наш layout
		setContentView(layout);
	}

	@Override
	protected void onDestroy() {
		// The banner is released with the activity that hosts it.
		if (isAdmobActive)
			admobManager.adView.destroy();
		super.onDestroy();
	}
}
