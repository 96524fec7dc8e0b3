package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad network's interstitial. The network can't be reached here, so loadAd()
 * answers a second later on the main looper, as a request would, with onError: no fill.
 */
public class InterstitialAd implements Ad {

	private InterstitialAdListener listener;
	private final Handler answers = new Handler(Looper.getMainLooper());

	/**
	 * Context and placement id are ignored, unlike the real interstitial, which needs them to
	 * request an ad.
	 */
	public InterstitialAd(Context context, String placementId) {
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		answers.postDelayed(() -> listener.onError(this, AdError.NO_FILL), 1000);
	}

	/** Nothing is ever loaded, so nothing is shown. */
	public boolean show() {
		return false;
	}

	/** A destroyed ad answers no more. */
	@Override
	public void destroy() {
		answers.removeCallbacksAndMessages(null);
	}
}
