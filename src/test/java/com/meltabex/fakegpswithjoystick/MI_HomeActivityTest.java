/*
 * Drives the home screen: the map WebView and its bridge, the location card through PlacePicker to
 * starting or stopping MI_LocationService, the manual card, and the three-button Back dialog.
 * State is shared through LocationPrefs and the static MI_LocationService.running, which tests set
 * by hand since no service runs here and which ScreenTest clears after each test. Shadow getNext
 * calls consume each started activity or service in turn.
 */
package com.meltabex.fakegpswithjoystick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.appcompat.app.AlertDialog;

import app.fakegps.helper.JavascriptBridge;
import app.fakegps.helper.LocationPrefs;

import com.ctappmaker.fakegpswithjoystick.R;
import com.facebook.ads.AdView;
import com.google.android.gms.location.places.internal.PlaceEntity;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.model.LatLng;

public class MI_HomeActivityTest extends ScreenTest {

	/**
	 * A ResolveInfo registered for this action is what lets PlacePicker's build() return an
	 * intent.
	 */
	private static final String PICK_PLACE = PlacePicker.ACTION;

	/**
	 * A new activity per call, taken through create, start and resume.
	 */
	private MI_HomeActivity home() {
		return Robolectric.buildActivity(MI_HomeActivity.class).setup().get();
	}

	private static void tapSetLocation(MI_HomeActivity home) {
		// card_view4 is the location card; by the time the gate is passed, its start, stop or
		// picker action has run.
		passAdGate(home.findViewById(R.id.card_view4)::performClick, home.adHelper);
	}

	private static String locationText(Activity home) {
		return ((TextView) home.findViewById(R.id.locationText)).getText().toString();
	}

	private static int cardColor(Activity home) {
		return ((ColorDrawable) home.findViewById(R.id.card_view4).getBackground()).getColor();
	}

	@Test
	public void mapShowsStoredLocationAndReReadsItOnResumeWhileRunning() throws Exception {
		LocationPrefs.setLatitude(app, 48.858093);
		LocationPrefs.setLongitude(app, 2.294694);
		ActivityController<MI_HomeActivity> controller = Robolectric.buildActivity(MI_HomeActivity.class).setup();
		WebView map = controller.get().findViewById(R.id.view_map);
		assertEquals("file:///android_asset/map.html", shadowOf(map).getLastLoadedUrl());
		JavascriptBridge bridge = (JavascriptBridge) shadowOf(map).getJavascriptInterface("Android");
		// Delta 0 holds because LocationPrefs keeps each double's exact bits.
		assertEquals(48.858093, bridge.getLatitude(), 0);
		assertEquals(2.294694, bridge.getLongitude(), 0);
		String page = asset("map.html");
		assertTrue(page.contains("Android.getLatitude()") && page.contains("Android.getLongitude()"));

		// The re-read on resume is checked only with this flag set.
		MI_LocationService.running = true;
		LocationPrefs.setLatitude(app, -33.856159);
		controller.pause().resume();
		bridge = (JavascriptBridge) shadowOf(map).getJavascriptInterface("Android");
		assertEquals(-33.856159, bridge.getLatitude(), 0);
		// The first load was loadUrl during setup, so the one reload counted comes from this
		// resume.
		assertEquals(1, shadowOf(map).getReloadInvocations());
	}

	@Test
	public void pickedPlaceIsSetAndCancelledPickChangesNothing() {
		// Without this, build() throws, which is the path withoutPickerOnlyToasts covers.
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(PICK_PLACE), new ResolveInfo());
		MI_HomeActivity home = home();

		tapSetLocation(home);
		ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(PICK_PLACE, picker.intent.getAction());
		assertEquals(1, picker.requestCode);
		// A cancel with null data must start no service and leave the label as it was.
		shadowOf(home).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(home).getNextStartedService());
		assertEquals("Set Location", locationText(home));

		tapSetLocation(home);
		// The reply carries the place as a marshalled parcel, latitude then longitude as
		// PlaceEntity writes them, under selected_place.
		Parcel parcel = Parcel.obtain();
		new PlaceEntity(new LatLng(40.689247, -74.044502)).writeToParcel(parcel, 0);
		Intent picked = new Intent().putExtra("selected_place", parcel.marshall());
		shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
		assertEquals(40.689247, LocationPrefs.getLatitude(app), 0);
		assertEquals(-74.044502, LocationPrefs.getLongitude(app), 0);
		assertEquals(MI_LocationService.class.getName(), shadowOf(home).getNextStartedService().getComponent().getClassName());
		// f44336 is the running look and 4caf50 the stopped one, as tapWhileRunningStopsTheService
		// shows.
		assertEquals(Color.parseColor("#f44336"), cardColor(home));
		assertEquals("Stop setting fake location!", locationText(home));
		assertEquals("Location has successfuly set.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void withoutPickerOnlyToasts() {
		MI_HomeActivity home = home();
		tapSetLocation(home);
		assertEquals("Your Google PlayService is not available.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(home).getNextStartedActivity());
		assertEquals("Set Location", locationText(home));
	}

	@Test
	public void runningLookIsRestored() {
		// Set before creation, so the look must be drawn from the flag alone, with no service
		// started.
		MI_LocationService.running = true;
		MI_HomeActivity home = home();
		assertEquals(Color.parseColor("#f44336"), cardColor(home));
		assertEquals("Stop setting fake location!", locationText(home));
	}

	@Test
	public void tapWhileRunningStopsTheService() {
		MI_LocationService.running = true;
		MI_HomeActivity home = home();
		// No ResolveInfo is registered, so the stop path must not need the picker.
		tapSetLocation(home);
		assertEquals(MI_LocationService.class.getName(), shadowOf(home).getNextStoppedService().getComponent().getClassName());
		assertEquals(Color.parseColor("#4caf50"), cardColor(home));
		assertEquals("Set Location", locationText(home));
	}

	@Test
	public void manualCardOpensManualEntry() {
		MI_HomeActivity home = home();
		assertTrue(((LinearLayout) home.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
		// card_view5 is the manual card; the home screen finishes once it opens manual entry.
		passAdGate(home.findViewById(R.id.card_view5)::performClick, home.adHelper);
		assertEquals(MI_ManualSetActivity.class.getName(), startedClass(home));
		assertTrue(home.isFinishing());
	}

	private static AlertDialog backDialog(Activity home) {
		home.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	private static void tap(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Button clicks reach their listeners through a posted message, so the looper is idled
		// before anything is checked.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void backAsksToLeaveOrRate() {
		MI_HomeActivity home = home();
		AlertDialog dialog = backDialog(home);
		assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("Thank you for joining us."));
		// Not cancelable, so only a button can close it.
		assertFalse(shadowOf(dialog).isCancelable());
		// Neutral is No Thanks, negative Rate Us and positive Exit.
		tap(dialog, DialogInterface.BUTTON_NEUTRAL);
		assertFalse(dialog.isShowing());
		assertFalse(home.isFinishing());

		tap(backDialog(home), DialogInterface.BUTTON_NEGATIVE);
		Intent store = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.ctappmaker.fakegpswithjoystick", store.getDataString());

		tap(backDialog(home), DialogInterface.BUTTON_POSITIVE);
		assertTrue(home.isFinishing());
	}
}
