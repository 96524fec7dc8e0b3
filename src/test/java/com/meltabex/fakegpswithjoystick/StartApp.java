/*
 * launch() and open() serve the screen tests as well as the start() test, which walks the app:
 * show() prints a screen's visible labels, then follows each activity it started inside this
 * package, depth-first, and only prints the others.
 */
package com.meltabex.fakegpswithjoystick;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric, which stands in for the device: INTERNET granted, as at install,
 * and the rest as Robolectric's device has it (no overlay access, mock locations allowed). It
 * launches the manifest's launcher activity through the MAIN/LAUNCHER intent and prints what came
 * up, and the screens of this app that it opened. Run it with mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	/** The activity that the MAIN/LAUNCHER intent starts, created, started and resumed. */
	static Activity launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		// The resolved activity's name makes the intent explicit, so open() can load its class.
		ActivityInfo launcher = app.getPackageManager().resolveActivity(main, 0).activityInfo;
		return open(main.setClassName(app, launcher.name));
	}

	/** The activity of this app that the intent names, created, started and resumed. */
	static Activity open(Intent intent) throws Exception {
		// Loaded by name; a class that is not an Activity fails in asSubclass.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// Passing the intent makes it what the activity's getIntent() returns.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void start() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
		show(launch());
	}

	private static void show(Activity activity) throws Exception {
		System.out.println(activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished):" : ":"));
		print(activity.getWindow().getDecorView());
		// getNextStartedActivity consumes each intent, so the loop ends once every start has been
		// printed.
		for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
			System.out.println("It started " + next);
			// An intent without a component compares with null and is only printed.
			if (activity.getPackageName().equals(next.getComponent() == null ? null : next.getComponent().getPackageName())) {
				show(open(next));
			}
		}
	}

	private static void print(View view) {
		// isShown() also checks every ancestor, so labels under hidden groups are left out.
		if (view instanceof TextView && view.isShown()) {
			System.out.println("  " + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
