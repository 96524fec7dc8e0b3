/*
 * Launches the app through StartApp and checks the start screen's gates: the INTERNET permission,
 * overlay access and being the selected mock location app. With all granted it must open home and
 * finish; otherwise it stays on a help page, asks for overlay access, or ends the process when
 * INTERNET is denied. On restart it must check the mock location setting again.
 */
package com.meltabex.fakegpswithjoystick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.webkit.WebView;

import java.security.Permission;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import com.ctappmaker.fakegpswithjoystick.R;

public class MI_StartActivityTest extends ScreenTest {

	@Before
	public void installedWithOverlayAccess() {
		shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
		ShadowSettings.setCanDrawOverlays(true);
	}

	@Test
	public void allowedOpensHomeAndFinishes() throws Exception {
		mockLocationsAllowed(true);
		Activity start = StartApp.launch();
		// The manifest's launcher must be this activity.
		assertTrue(start instanceof MI_StartActivity);
		assertEquals(MI_HomeActivity.class.getName(), startedClass(start));
		assertTrue(start.isFinishing());
	}

	@Test
	public void notAllowedStaysAndShowsHowToAllowThem() throws Exception {
		mockLocationsAllowed(false);
		Activity start = StartApp.launch();
		assertNull(shadowOf(start).getNextStartedActivity());
		assertFalse(start.isFinishing());
		WebView mockView = start.findViewById(R.id.mockView);
		String page = shadowOf(mockView).getLastLoadedUrl();
		assertEquals("file:///android_asset/mock.html", page);
		// The page must name the setting the user has to change.
		assertTrue(asset("mock.html").contains("Select mock location app"));
	}

	@Test
	public void withoutOverlayAccessAsksForIt() throws Exception {
		ShadowSettings.setCanDrawOverlays(false);
		mockLocationsAllowed(false);
		ShadowActivity.IntentForResult asked = shadowOf(StartApp.launch()).getNextStartedActivityForResult();
		assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.intent.getAction());
		assertEquals("package:" + app.getPackageName(), asked.intent.getDataString());
		assertEquals(123, asked.requestCode);
	}

	@Test
	public void internetDeniedEnds() throws Exception {
		shadowOf(app).denyPermissions(Manifest.permission.INTERNET);
		Activity start = StartApp.launch();
		ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
		assertEquals(65, request.requestCode);
		assertEquals(Manifest.permission.INTERNET, request.requestedPermissions[0]);
		// This security manager turns System.exit into a SecurityException so the JVM running the
		// tests survives; checkPermission is emptied so every other check, including removing the
		// manager later, passes.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			@Override
			public void checkPermission(Permission permission) {
			}
		});
		try {
			// finish() must come before the exit call, since the thrown exception ends the handler
			// at that point, yet isFinishing() is asserted afterwards.
			start.onRequestPermissionsResult(65, request.requestedPermissions,
					new int[] {PackageManager.PERMISSION_DENIED});
			// Reached only if the handler returned without calling System.exit.
			fail("the app did not end");
		} catch (SecurityException exit) {
			// The status, -1, is carried in the message built by checkExit.
			assertEquals("exit -1", exit.getMessage());
		} finally {
			System.setSecurityManager(null);
		}
		assertTrue(start.isFinishing());
	}

	@Test
	public void goDevOpensDeveloperSettings() throws Exception {
		mockLocationsAllowed(false);
		Activity start = StartApp.launch();
		withText(start.getWindow().getDecorView(), "Open Developer Options").performClick();
		Intent settings = shadowOf(start).getNextStartedActivity();
		assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, settings.getAction());
	}

	@Test
	public void restartChecksAgain() throws Exception {
		mockLocationsAllowed(false);
		// Both screens are created while mock locations are off, so each stays open until
		// restarted.
		ActivityController<MI_StartActivity> stillOff = Robolectric.buildActivity(MI_StartActivity.class).setup();
		ActivityController<MI_StartActivity> nowOn = Robolectric.buildActivity(MI_StartActivity.class).setup();
		// Restarted while still off, it must relaunch the start screen and finish.
		stillOff.pause().stop().restart();
		assertEquals(MI_StartActivity.class.getName(), startedClass(stillOff.get()));
		assertTrue(stillOff.get().isFinishing());
		mockLocationsAllowed(true);
		// The check runs again on restart, so the mode changed after creation decides.
		nowOn.pause().stop().restart();
		assertEquals(MI_HomeActivity.class.getName(), startedClass(nowOn.get()));
		assertTrue(nowOn.get().isFinishing());
	}
}
