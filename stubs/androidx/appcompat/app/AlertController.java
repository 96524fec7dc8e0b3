package androidx.appcompat.app;

import android.content.DialogInterface;

/**
 * Stand-in for AppCompat's alert controller: only its params, b_2, which the dialog builder
 * b.b.k.g.a_2 reads.
 */
public class AlertController {

	public static class b_2 {
		/** The message. */
		public CharSequence h;
		/** Positive, negative and neutral button: text and listener. */
		public CharSequence i, k, m;
		public DialogInterface.OnClickListener j, l, n;
		/** Whether the dialog is cancelable. */
		public boolean o = true;
	}
}
