/*
 * Runs the mock location worker. On creation it registers and enables a test network provider,
 * prepares a GPS-provider Location with accuracy 1, and starts a thread that runs
 * FakeLocationRunnable on this service. The static running flag is true from onCreate until
 * onDestroy has joined the worker, and the activities read it to choose between starting and
 * stopping. onDestroy sets stopRequested and then waits for the thread.
 */
package com.meltabex.fakegpswithjoystick;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;

import app.fakegps.helper.FakeLocationRunnable;

public class MI_LocationService extends Service{

	/**
	 * Stop flag set by onDestroy before the join, and also by onCreate when the test provider
	 * cannot be added.
	 */
	public boolean stopRequested;
	public Location mockLocation;
	public LocationManager locationManager;
	public Thread workerThread;

	/**
	 * Shared by the whole process: true from onCreate, false only after the worker has ended in
	 * onDestroy.
	 */
	public static boolean running;

	@Override
	public IBinder onBind(Intent intent) {
		// The service is started, never bound, so no binder is offered.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		MI_LocationService.running = true;
		locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
		// addTestProvider throws SecurityException unless this app is selected as the mock
		// location app. Then the service stops, and its worker ends at once, instead of crashing.
		try {
			locationManager.addTestProvider(LocationManager.NETWORK_PROVIDER,
					false, false, false, false, false, false, false, android.location.Criteria.POWER_LOW,
					android.location.Criteria.ACCURACY_COARSE);
			locationManager.setTestProviderEnabled(LocationManager.NETWORK_PROVIDER,
					true);
		} catch (SecurityException e) {
			stopRequested = true;
			stopSelf();
		}

		mockLocation = new Location(LocationManager.GPS_PROVIDER);
		mockLocation.setAccuracy(1f);

		workerThread = new Thread(new FakeLocationRunnable(this));
		workerThread.start();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		// The system recreates the service after killing it.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {

		stopRequested = true;
		try {
			// Blocks the main thread until the worker returns; running is cleared only after that.
			workerThread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		while (workerThread.isAlive());
		MI_LocationService.running = false;
		super.onDestroy();
	}

}
