/*
 * Every subclass runs under RobolectricTestRunner through this annotation and sees a fresh
 * application per test; the static service flag is the only state reset here by hand.
 */
package com.meltabex.fakegpswithjoystick;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.Scanner;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.fakegps.helper.AdHelper;

/** What the screens' tests share: the ad gate, the mock location setting, started activities, assets, a view by its text, and a stopped service. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

	final Application app = RuntimeEnvironment.getApplication();

	@After
	public void noServiceRunning() {
		// running is static, so a value set by a test or the service would otherwise leak into
		// later tests in the same JVM.
		MI_LocationService.running = false;
	}

	/** Taps through an ad gate: the loading dialog shows until the ad's no-fill closes it. */
	static void passAdGate(Runnable tap, AdHelper loading) {
		tap.run();
		// Runs the tap's posted work so the loading dialog is attached before it is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(loading.getDialog().isShowing());
		// Exactly one second, the delay the interstitial waits after loadAd() before its no-fill
		// answer; less would leave the dialog added.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(loading.isAdded());
	}

	/** Whether this app is the selected mock location app. */
	void mockLocationsAllowed(boolean allowed) {
		AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
		shadowOf(ops).setMode(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), app.getPackageName(),
				allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
	}

	/** The class of the next activity that this one started. */
	static String startedClass(Activity activity) {
		// Consumes the intent, so a second call checks the next start; throws NullPointerException
		// if none was started.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	/** The text of a page packaged with the app. */
	String asset(String name) throws IOException {
		// \A matches only at the start of input, so next() returns the whole file.
		return new Scanner(app.getAssets().open(name)).useDelimiter("\\A").next();
	}

	/** The shown view whose text this is. */
	static View withText(View view, String text) {
		// Visibility is not checked, and the first match in depth-first child order wins.
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = withText(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
