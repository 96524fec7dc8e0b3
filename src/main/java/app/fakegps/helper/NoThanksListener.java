/*
 * Ignores the activity argument and only dismisses the dialog; the home test expects it closed and
 * the screen not finishing.
 */
package app.fakegps.helper;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The Back dialog's No Thanks button: closes the dialog, and the user stays.
 */
public class NoThanksListener implements DialogInterface.OnClickListener {

	public NoThanksListener(Activity activity) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
