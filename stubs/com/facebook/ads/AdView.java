package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad network's banner: an empty view. loadAd() gets no fill, so it stays empty.
 */
public class AdView extends View implements Ad {

	/**
	 * Placement id and size are ignored here, unlike the real banner.
	 */
	public AdView(Context context, String placementId, AdSize size) {
		super(context);
	}

	public void loadAd() {
	}

	/** An empty view holds nothing to release. */
	@Override
	public void destroy() {
	}
}
