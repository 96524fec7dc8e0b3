package b.b.k;

import android.app.Activity;
import android.app.FragmentManager;

/**
 * Stand-in for AppCompat's activity base: a framework activity whose f() gives its fragment
 * manager.
 */
public class h extends Activity {

	public FragmentManager f() {
		return getFragmentManager();
	}
}
