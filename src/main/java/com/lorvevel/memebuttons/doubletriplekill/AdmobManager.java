/*
 * Builds a bottom-centred AdMob smart banner and switches its visibility through a Handler. init
 * must run first, since adView and adParams stay null until then. show and hide only post a
 * message, so the visibility change happens later on the handler's thread.
 */
package com.lorvevel.memebuttons.doubletriplekill;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AdmobManager implements AdManager {

	private static final String TAG = "AndroidLauncher";
	private final int ADSHOW = 1;
	private final int ADHIDE = 0;

	private final String adMobId = "ca-app-pub-0000000000000000/0000000000";
	public AdView adView = null;
	public RelativeLayout.LayoutParams adParams = null;

	public AdmobManager() {

	}

	public void init(Context context) {
		adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		adView = new AdView(context);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(adMobId);
		
		String device_id;
		
		String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		 
		try{
		MessageDigest digest=MessageDigest.getInstance("MD5");
		digest.update(android_id.getBytes(),0,android_id.length());
		// %032X pads the unsigned digest to 32 hex digits, so a digest whose first byte is 0x0A
		// keeps the leading zero that BigInteger alone would drop.
		device_id=String.format("%032X",new BigInteger(1, digest.digest()));
		}
		catch(NoSuchAlgorithmException exc){
		device_id = android_id.substring(0,32);
		}
		
		// The hashed id is only logged; the request below is built without it.
		Log.i(TAG, "DEVICE ID = " + device_id);
		
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				// Clearing the listener makes the layout animation run for the first loaded ad
				// only, not on later refreshes.
				adView.setAdListener(null);
				adView.startLayoutAnimation();				
			}
		});

	}

	@Override
	public void show() {
		handler.sendEmptyMessage(ADSHOW);
	}

	@Override
	public void hide() {
		handler.sendEmptyMessage(ADHIDE);
	}
	/**
	 * The no-argument Handler constructor binds it to the Looper of the thread that constructs
	 * this object.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case ADSHOW:
				adView.setVisibility(View.VISIBLE);
				break;
			case ADHIDE:
				adView.setVisibility(View.INVISIBLE);
				break;
			}
		}
	};
}
