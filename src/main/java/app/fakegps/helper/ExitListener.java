/*
 * Ignores which button fired and finishes the activity it was built with, so the home test sees
 * isFinishing() after tapping Exit.
 */
package app.fakegps.helper;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The Back dialog's Exit button: finishes the activity.
 */
public class ExitListener implements DialogInterface.OnClickListener {

	private final Activity activity;

	public ExitListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
