/*
 * Runs on the service's worker thread and shares three of its fields: stopRequested is checked
 * before each pass, and the one mockLocation object is refilled in place and handed to
 * locationManager.
 */
package app.fakegps.helper;

import android.location.LocationManager;
import android.os.SystemClock;

import com.meltabex.fakegpswithjoystick.MI_LocationService;

/**
 * The service's worker: about once a second it pushes the stored coordinates, read anew each
 * round, to the network test provider, until the service sets stopRequested.
 */
public class FakeLocationRunnable implements Runnable {

	private final MI_LocationService service;

	public FakeLocationRunnable(MI_LocationService service) {
		this.service = service;
	}

	@Override
	public void run() {
		while (!service.stopRequested) {
			service.mockLocation.setLatitude(LocationPrefs.getLatitude(service));
			service.mockLocation.setLongitude(LocationPrefs.getLongitude(service));
			// Android rejects a test location that lacks either of these two timestamps.
			service.mockLocation.setTime(System.currentTimeMillis());
			service.mockLocation.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
			service.locationManager.setTestProviderLocation(LocationManager.NETWORK_PROVIDER,
					service.mockLocation);
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				// An interrupt ends the loop at once, even if stopRequested was never set.
				return;
			}
		}
	}
}
