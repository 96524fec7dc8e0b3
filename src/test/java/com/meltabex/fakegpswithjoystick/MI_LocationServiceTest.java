/*
 * Checks the service end to end: creating it must set running and start a worker whose pushes show
 * up as the network provider's last known location, later preference changes must reach the
 * pushes, and destroy must end the worker. Without the mock location op, the service must stop
 * itself and leave no worker alive.
 */
package com.meltabex.fakegpswithjoystick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Process;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

import app.fakegps.helper.LocationPrefs;

/**
 * The device's location service, which Robolectric lacks, takes test provider locations here and,
 * as on a device, lets only the selected mock location app enable a test provider.
 */
@Config(shadows = MI_LocationServiceTest.TestProviders.class)
public class MI_LocationServiceTest extends ScreenTest {

	@Implements(LocationManager.class)
	public static class TestProviders extends ShadowLocationManager {
		@Implementation
		protected void setTestProviderEnabled(String provider, boolean enabled) {
			AppOpsManager ops = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
			// mockLocationsAllowed(false) sets MODE_ERRORED, so this throws;
			// pushesStoredLocationUntilDestroyed sets no mode and expects this check to pass.
			if (ops.checkOp(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(),
					RuntimeEnvironment.getApplication().getPackageName()) != AppOpsManager.MODE_ALLOWED) {
				throw new SecurityException("not the selected mock location app");
			}
		}

		@Implementation
		protected void setTestProviderLocation(String provider, Location location) {
			// A copy is stored because the worker keeps refilling the same Location, which would
			// otherwise change under the assertions.
			simulateLocation(provider, new Location(location));
		}
	}

	/**
	 * Polls up to 50 times at 100 ms, about 5 s, against a worker that pushes once a second; exact
	 * equality works because the stored bits come back unchanged.
	 */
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
		// Only create() is called, so running must be set in onCreate, not on a start command.
		assertTrue(MI_LocationService.running);
		Location pushed = awaitNetworkLocation(40.785091, -73.968285);
		assertTrue(pushed.getTime() > 0 && pushed.getElapsedRealtimeNanos() > 0);

		LocationPrefs.setLatitude(app, 27.173891);
		LocationPrefs.setLongitude(app, 78.042068);
		awaitNetworkLocation(27.173891, 78.042068);

		Thread worker = controller.get().workerThread;
		// Were the worker never told to stop, destroy would wait for it forever: a watchdog notes
		// that and interrupts it after five seconds, so that the test fails instead of hanging.
		boolean[] hung = new boolean[1];
		Thread watchdog = new Thread(() -> {
			try {
				worker.join(5000);
			} catch (InterruptedException e) {
				return;
			}
			// Read before the interrupt, so it records whether the worker outlived the five
			// seconds, not how it then ended.
			hung[0] = worker.isAlive();
			worker.interrupt();
		});
		watchdog.start();
		controller.destroy();
		// Joining the watchdog makes its write to hung visible here.
		watchdog.join();
		assertFalse(hung[0]);
		assertFalse(worker.isAlive());
		assertFalse(MI_LocationService.running);
	}

	@Test
	public void stopsItselfWhenNotTheMockLocationApp() {
		mockLocationsAllowed(false);
		ServiceController<MI_LocationService> controller = Robolectric.buildService(MI_LocationService.class).create();
		// stopSelf must come during create(), the only lifecycle call made.
		assertTrue(shadowOf(controller.get()).isStoppedBySelf());
		controller.destroy();
		// workerThread must be set even on this path, or this line throws.
		assertFalse(controller.get().workerThread.isAlive());
		assertFalse(MI_LocationService.running);
	}
}
