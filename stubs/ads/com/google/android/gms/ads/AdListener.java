// Stand-in for the ads service (not served here): hears when a banner has loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
