/*
 * Drives the manual entry screen: typed coordinates and three preset buttons must store both
 * values, start MI_LocationService and toast; bad input must only toast; and the back image and
 * Back key must reopen home, the key through an ad gate and finishing the screen.
 */
package com.meltabex.fakegpswithjoystick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.fakegps.helper.LocationPrefs;

import com.ctappmaker.fakegpswithjoystick.R;
import com.facebook.ads.AdView;

public class MI_ManualSetActivityTest extends ScreenTest {

	/**
	 * The exact toast for any rejected input.
	 */
	private static final String FORMAT = "Please enter Latitude and Longitude values in the format \"123.456789\"";

	private MI_ManualSetActivity manual;

	/**
	 * A new screen before each test; the 0 checked below assumes the test starts with no stored
	 * location.
	 */
	@Before
	public void open() {
		manual = Robolectric.buildActivity(MI_ManualSetActivity.class).setup().get();
	}

	private void tap(String button) {
		// Finds the button by its whole label anywhere in the window.
		withText(manual.getWindow().getDecorView(), button).performClick();
	}

	private void type(String latitude, String longitude) {
		((EditText) manual.findViewById(R.id.lat)).setText(latitude);
		((EditText) manual.findViewById(R.id.lng)).setText(longitude);
		tap("Set Location");
	}

	/**
	 * Each call consumes one started service, so every set must start the service anew.
	 */
	private void assertSet(double latitude, double longitude, String toast) {
		assertEquals(latitude, LocationPrefs.getLatitude(manual), 0);
		assertEquals(longitude, LocationPrefs.getLongitude(manual), 0);
		assertEquals(MI_LocationService.class.getName(), shadowOf(manual).getNextStartedService().getComponent().getClassName());
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void typedCoordinatesAreSet() {
		type("-12.5", "130.25");
		assertSet(-12.5, 130.25, "Location has successfuly set.");
	}

	@Test
	public void emptyOrNonNumberFieldStoresNothing() {
		type("", "2.5");
		assertEquals(FORMAT, ShadowToast.getTextOfLatestToast());
		// Cleared so that the next check sees a new toast, not the one from the first try.
		ShadowToast.reset();
		type("1.5", "2.5.1");
		assertEquals(FORMAT, ShadowToast.getTextOfLatestToast());
		// Still the unset 0, so neither try stored a latitude, not even the valid 1.5.
		assertEquals(0, LocationPrefs.getLatitude(manual), 0);
		assertNull(shadowOf(manual).getNextStartedService());
	}

	@Test
	public void presetsSetTheirLandmarks() {
		tap("Eiffel Tower");
		assertSet(48.858093, 2.294694, "Location has successfuly set to Eiffel Tower.");
		tap("Sydney Opera House");
		assertSet(-33.856159, 151.215256, "Location has successfuly set to Sydney Opera House.");
		tap("Big Ben");
		assertSet(51.510357, -0.116773, "Location has successfuly set to Big Ben.");
	}

	@Test
	public void backImageOpensHomeAndBackLeaves() {
		assertTrue(((LinearLayout) manual.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
		manual.findViewById(R.id.back).performClick();
		assertEquals(MI_HomeActivity.class.getName(), startedClass(manual));
		// The back image starts home without finishing, unlike the Back key below.
		assertFalse(manual.isFinishing());
		passAdGate(manual::onBackPressed, manual.adHelper);
		assertEquals(MI_HomeActivity.class.getName(), startedClass(manual));
		assertTrue(manual.isFinishing());
	}
}
