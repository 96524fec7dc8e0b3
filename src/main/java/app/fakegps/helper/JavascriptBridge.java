/*
 * Holds both values fixed from construction, so the page sees a newer stored location only through
 * a new bridge, as the home test finds after resume.
 */
package app.fakegps.helper;

import android.webkit.JavascriptInterface;

/**
 * The coordinates handed to the map page, which reads them as Android.getLatitude() and
 * Android.getLongitude().
 */
public class JavascriptBridge {

	private final double latitude, longitude;

	public JavascriptBridge(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	@JavascriptInterface
	public double getLatitude() {
		return latitude;
	}

	@JavascriptInterface
	public double getLongitude() {
		return longitude;
	}
}
