package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for Google Play services' place: getLatLng() gives its coordinates.
 */
public interface Place {

	/**
	 * The only member here; the real Place also gives id, name, address and more.
	 */
	LatLng getLatLng();
}
