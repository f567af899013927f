package com.lorvevel.memebuttons.doubletriplekill;

import android.media.SoundPool;
import android.provider.Settings;
import android.view.MotionEvent;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.DefaultAndroidAudio;
import com.badlogic.gdx.graphics.GL20;
import com.lorvevel.memebuttons.doubletriplekill.device.NoDrawGL;
import com.lorvevel.memebuttons.doubletriplekill.device.ShadowAssetSoundPool;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;

/**
 * Plays the phone's part around AndroidLauncher, which Robolectric hosts: the device id, the GL
 * thread with a GPU that draws nothing, the touch screen and the speaker.
 */
final class Phone {
	final ActivityController<AndroidLauncher> controller;
	final AndroidLauncher launcher;
	final AndroidGraphics graphics;
	private final Object gpu = NoDrawGL.create();

	/** Android starts the activity. */
	Phone() {
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
				"0123456789abcdef");
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		launcher = controller.get();
		graphics = (AndroidGraphics) launcher.getGraphics();
	}

	/** The GL thread gets its surface, so libGDX creates the game, and draws the first frame. */
	void surface(int width, int height) {
		graphics.setGL20((GL20) gpu);
		graphics.onSurfaceChanged((GL10) gpu, width, height);
		frame();
	}

	void frame() {
		graphics.onDrawFrame((GL10) gpu);
	}

	/** x and y in screen pixels from the top-left, as a touch screen gives them. */
	void touch(int action, int x, int y) {
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		graphics.getView().dispatchTouchEvent(event);
		event.recycle();
	}

	void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frame();
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
		frame();
	}

	/** The assets that the speaker played since the last call. */
	List<String> played() throws Exception {
		Field soundPool = DefaultAndroidAudio.class.getDeclaredField("soundPool");
		soundPool.setAccessible(true);
		ShadowAssetSoundPool speaker = Shadow.extract((SoundPool) soundPool.get(launcher.getAudio()));
		List<String> played = new ArrayList<>();
		for (String name : launcher.getAssets().list(""))
			if (speaker.wasPathPlayed(name))
				played.add(name);
		speaker.clearPlayed();
		return played;
	}

	/** The activity is finished; the GL thread keeps drawing until libGDX has let the game go. */
	void leave() throws InterruptedException {
		Thread glThread = new Thread(() -> {
			while (!Thread.currentThread().isInterrupted())
				frame();
		});
		glThread.start();
		launcher.finish();
		controller.pause().stop().destroy();
		glThread.interrupt();
		glThread.join();
	}
}
