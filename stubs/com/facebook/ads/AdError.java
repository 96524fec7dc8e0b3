package com.facebook.ads;

/**
 * Stand-in for the ad network: the error a load answers with.
 */
public class AdError {

	/** No ad to fill the placement: the stand-in's only answer. */
	public static final AdError NO_FILL = new AdError();
}
