package com.facebook.ads;

/**
 * Stand-in for the ad network, which can't be reached here: an ad.
 */
public interface Ad {

	/** Releases the ad once its screen is destroyed. */
	void destroy();
}
