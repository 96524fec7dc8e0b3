/*
 * Builds a VIEW intent on a market: URI ending in the running package's name, so the page opened
 * follows the installed application id rather than a constant.
 */
package app.fakegps.helper;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The Back dialog's Rate Us button: opens this app's store page.
 */
public class RateUsListener implements DialogInterface.OnClickListener {

	private final Activity activity;

	public RateUsListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getPackageName())));
	}
}
