// Stand-in for the phone's speaker: libGDX loads each sound from an asset's file descriptor, which
// carries no name, so this maps the descriptor back to its asset and registers the sound under that
// name; ShadowSoundPool's wasPathPlayed and getPathPlaybacks then tell what played.
package com.lorvevel.memebuttons.doubletriplekill.device;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.SoundPool;

import java.io.IOException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

@Implements(SoundPool.class)
public class ShadowAssetSoundPool extends ShadowSoundPool {

	@Implementation
	protected int load(AssetFileDescriptor descriptor, int priority) throws IOException {
		AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
		for (String name : assets.list("")) {
			try (AssetFileDescriptor asset = assets.openFd(name)) {
				if (asset.getStartOffset() == descriptor.getStartOffset() && asset.getLength() == descriptor.getLength())
					return load(name, priority);
			} catch (IOException compressedOrFolder) {
				// only stored files have a descriptor, and sounds are stored
			}
		}
		throw new IOException("no asset at offset " + descriptor.getStartOffset());
	}
}
