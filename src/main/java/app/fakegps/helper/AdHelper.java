package app.fakegps.helper;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.os.Bundle;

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

	/** Shows the dialog, as show(manager, tag). */
	public void a(FragmentManager manager, String tag) {
		show(manager, tag);
	}

	/** Dismisses the dialog, with the arguments of a dialog fragment's dismissInternal. */
	public void a(boolean allowStateLoss, boolean fromOnDismiss) {
		if (allowStateLoss) {
			dismissAllowingStateLoss();
		} else {
			dismiss();
		}
	}
}
