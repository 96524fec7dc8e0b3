package com.facebook.ads;

/**
 * Stand-in for the ad network: a banner's size.
 */
public class AdSize {

	/**
	 * Carries no dimensions, unlike the real BANNER_HEIGHT_50, which holds a height of 50.
	 */
	public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
