/*
 * Static helpers over one private preferences file, "location", with keys "latitude" and
 * "longitude"; apply() writes to disk in the background but updates the in-memory copy at once, so
 * FakeLocationRunnable's next read sees a new value.
 */
package app.fakegps.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chosen location, kept in the app's shared preferences. Each double is stored by its bits, so
 * it comes back exactly as it was stored; an unset value reads as 0.
 */
public class LocationPrefs {

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("location", Context.MODE_PRIVATE);
	}

	private static void put(Context context, String key, double value) {
		prefs(context).edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
	}

	private static double get(Context context, String key) {
		// A key holding a value that is not a long would make getLong throw ClassCastException.
		return Double.longBitsToDouble(prefs(context).getLong(key, 0));
	}

	public static void setLatitude(Context context, double latitude) {
		put(context, "latitude", latitude);
	}

	public static void setLongitude(Context context, double longitude) {
		put(context, "longitude", longitude);
	}

	public static double getLatitude(Context context) {
		return get(context, "latitude");
	}

	public static double getLongitude(Context context) {
		return get(context, "longitude");
	}
}
