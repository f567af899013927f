// Stand-in for the ads service (not served here): a plain banner view that loads without a network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
	private AdSize adSize;
	private String adUnitId;
	private AdListener adListener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/** Shows a plain banner, then reports the load later on the main looper, as the service does. */
	public void loadAd(AdRequest request) {
		TextView banner = new TextView(getContext());
		banner.setText("Ad " + adUnitId);
		banner.setTextColor(Color.WHITE);
		banner.setBackgroundColor(Color.DKGRAY);
		banner.setGravity(Gravity.CENTER);
		float density = getResources().getDisplayMetrics().density;
		removeAllViews();
		addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (adSize.heightDp * density)));
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (adListener != null)
					adListener.onAdLoaded();
			}
		});
	}

	/** Drops the banner and a load report that has not yet been given. */
	public void destroy() {
		adListener = null;
		removeAllViews();
	}
}
