package c.b.b.a.o.a;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for Google Play services' place: e() gives its coordinates.
 */
public interface a_2 {

	LatLng e();
}
