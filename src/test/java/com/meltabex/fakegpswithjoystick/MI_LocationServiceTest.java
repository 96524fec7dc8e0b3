package com.meltabex.fakegpswithjoystick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

import app.fakegps.helper.LocationPrefs;

/** The device's location service, which Robolectric lacks, takes test provider locations here. */
@Config(shadows = MI_LocationServiceTest.TestProviders.class)
public class MI_LocationServiceTest extends ScreenTest {

	@Implements(LocationManager.class)
	public static class TestProviders extends ShadowLocationManager {
		@Implementation
		protected void setTestProviderLocation(String provider, Location location) {
			simulateLocation(provider, new Location(location));
		}
	}

	private Location awaitNetworkLocation(double latitude, double longitude) throws InterruptedException {
		LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		for (int i = 0; i < 50; i++) {
			Location last = locations.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			if (last != null && last.getLatitude() == latitude && last.getLongitude() == longitude) {
				return last;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("the network test provider never reported " + latitude + ", " + longitude);
	}

	@Test
	public void pushesStoredLocationUntilDestroyed() throws Exception {
		LocationPrefs.setLatitude(app, 40.785091);
		LocationPrefs.setLongitude(app, -73.968285);
		ServiceController<MI_LocationService> controller = Robolectric.buildService(MI_LocationService.class).create();
		assertTrue(MI_LocationService.running);
		Location pushed = awaitNetworkLocation(40.785091, -73.968285);
		assertTrue(pushed.getTime() > 0 && pushed.getElapsedRealtimeNanos() > 0);

		LocationPrefs.setLatitude(app, 27.173891);
		LocationPrefs.setLongitude(app, 78.042068);
		awaitNetworkLocation(27.173891, 78.042068);

		Thread worker = controller.get().workerThread;
		controller.destroy();
		assertFalse(worker.isAlive());
		assertFalse(MI_LocationService.running);
	}
}
