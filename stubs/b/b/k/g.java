package b.b.k;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

/**
 * Stand-in for AppCompat's alert dialog: a framework AlertDialog. Its builder a_2 holds the
 * params in a, and a() creates the dialog from them.
 */
public class g extends AlertDialog {

	g(Context context) {
		super(context);
	}

	public static class a_2 {

		public final AlertController.b_2 a = new AlertController.b_2();
		private final Context context;

		public a_2(Context context) {
			this.context = context;
		}

		public g a() {
			g dialog = new g(context);
			dialog.setMessage(a.h);
			dialog.setButton(BUTTON_POSITIVE, a.i, a.j);
			dialog.setButton(BUTTON_NEGATIVE, a.k, a.l);
			dialog.setButton(BUTTON_NEUTRAL, a.m, a.n);
			dialog.setCancelable(a.o);
			return dialog;
		}
	}
}
