package c.b.b.a.o.a.c;

import android.app.Activity;
import android.content.Intent;

import c.b.b.a.i.d;
import c.b.b.a.i.e;

/**
 * Stand-in for Google Play services' place picker intent builder. Play services, a host program,
 * is not here: a(activity) gives the picker's intent, or throws e when no installed activity
 * answers it.
 */
public class a_2 {

	public static final String ACTION = "com.google.android.gms.location.places.ui.PICK_PLACE";

	public Intent a(Activity activity) throws d, e {
		Intent intent = new Intent(ACTION);
		if (activity.getPackageManager().resolveActivity(intent, 0) == null) {
			throw new e();
		}
		return intent;
	}
}
