// Stand-in for the phone's EGL: Robolectric can't run its natives, so the check for OpenGL ES 2.0
// that libGDX makes before it builds its view answers yes.
package com.lorvevel.memebuttons.doubletriplekill.device;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {

	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
