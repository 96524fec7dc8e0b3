package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

/**
 * Stand-in for Google Play services' place picker. Play services, a host program, is not here:
 * its IntentBuilder's build(activity) gives the picker's intent, or throws
 * GooglePlayServicesNotAvailableException when no installed activity answers it.
 */
public class PlacePicker {

	public static final String ACTION = "com.google.android.gms.location.places.ui.PICK_PLACE";

	public static class IntentBuilder {

		public Intent build(Activity activity)
				throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
			Intent intent = new Intent(ACTION);
			// Never throws the repairable exception, unlike Play services, which throws it when
			// its services need updating or enabling.
			if (activity.getPackageManager().resolveActivity(intent, 0) == null) {
				throw new GooglePlayServicesNotAvailableException(ConnectionResult.SERVICE_MISSING);
			}
			return intent;
		}
	}
}
