/*
 * Wraps a ProgressDialog in a fragment; ScreenTest.passAdGate expects it showing just after a
 * gated tap and detached once the ad's no-fill answer arrives.
 */
package app.fakegps.helper;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * The loading dialog shown while an interstitial loads.
 */
public class AdHelper extends DialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		ProgressDialog dialog = new ProgressDialog(getActivity());
		dialog.setMessage("Loading ad...");
		return dialog;
	}
}
