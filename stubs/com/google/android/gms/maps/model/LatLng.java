package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Play services' coordinates, under the field names the app reads: b the
 * latitude, c_4 the longitude.
 */
public final class LatLng {

	public final double b, c_4;

	public LatLng(double latitude, double longitude) {
		b = latitude;
		c_4 = longitude;
	}
}
