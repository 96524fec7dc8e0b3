/*
 * Main screen. It shows a bundled map page in a WebView, hands the page the stored fake
 * coordinates through a JavaScript bridge, and lets the user start or stop MI_LocationService. The
 * service's static running flag decides the set-location card's color and label, and what a tap on
 * it does: stop the service, or open the place picker. The picker's result (request code 1) is
 * saved to LocationPrefs before the service starts. Each card tap first loads an interstitial ad,
 * shows AdHelper while it waits, and goes on only once the ad fails or is dismissed.
 */
package com.meltabex.fakegpswithjoystick;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.fakegps.helper.AdHelper;
import app.fakegps.helper.ExitListener;
import app.fakegps.helper.JavascriptBridge;
import app.fakegps.helper.LocationPrefs;
import app.fakegps.helper.NoThanksListener;
import app.fakegps.helper.RateUsListener;

import com.ctappmaker.fakegpswithjoystick.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.internal.PlaceEntity;
import com.google.android.gms.location.places.ui.PlacePicker;

public class MI_HomeActivity extends AppCompatActivity{

	public WebView mapView;
	/**
	 * setLocationCard toggles the fake location and manualSetCard leads to MI_ManualSetActivity;
	 * both are bound in onCreate, so they are null before it runs.
	 */
	public CardView setLocationCard, manualSetCard;
	/**
	 * statusText and locationText both end up bound to the same R.id.locationText view.
	 * onActivityResult writes the success text through statusText and then overwrites it with the
	 * stop label through locationText, so the stop label is what remains.
	 */
	public TextView statusText, locationText;
	public AdView bannerAd;
	/**
	 * Each MI_HomeActivity has its own ad and helper, and destroys the ads when it is destroyed.
	 */
	public InterstitialAd interstitialAd;
	/**
	 * Loading dialog fragment shown from a card tap until the interstitial is displayed or fails
	 * to load.
	 */
	public AdHelper adHelper;

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Handles request code 65 only. A denial, or an empty result array as after an interrupted
		// request, finishes the activity and ends the whole process with status 1.
		switch (requestCode) {
			case 65: {
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				} else {
					finish();
					System.exit(1);
				}
				return;
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 1 is the place-picker request started from the set-location card; a cancelled
		// picker (any result other than RESULT_OK) changes nothing.
		if (requestCode == 1) {
			if (resultCode == Activity.RESULT_OK) {

				// read the place chosen in the place picker
				Preconditions.checkNotNull(data, "intent must not be null");
				Preconditions.checkNotNull(this, "context must not be null");
				// The chosen place arrives as a serialized PlaceEntity in the selected_place extra
				// and is rebuilt with its CREATOR.
				Place place = SafeParcelableSerializer.deserializeFromIntentExtra(data, "selected_place", PlaceEntity.CREATOR);
				statusText = findViewById(R.id.locationText);
				statusText.setText("Location has successfuly set.");

				// Coordinates are saved to LocationPrefs before the service starts; onResume reads
				// them from there to rebuild the map bridge.
				LocationPrefs.setLatitude(this, place.getLatLng().latitude);
				LocationPrefs.setLongitude(this, place.getLatLng().longitude);

				Intent serviceIntent = new Intent(this, MI_LocationService.class);
				// If the service already runs, startService does not create a second instance, and
				// its onCreate is not repeated.
				startService(serviceIntent);
				setLocationCard.setBackgroundColor(Color.parseColor("#f44336"));

				// change button text to stop
				locationText.setText("Stop setting fake location!");

				Toast.makeText(this, "Location has successfuly set.", Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Re-registers the "Android" bridge with the latest stored coordinates. A WebView exposes
		// a newly added interface to JavaScript only after the next page load, so the map reloads.
		if (MI_LocationService.running) {
			// update map location
			mapView.addJavascriptInterface(new JavascriptBridge(LocationPrefs.getLatitude(this),
					LocationPrefs.getLongitude(this)), "Android");
			mapView.reload();
		}
	}

	@Override
	public void onBackPressed() {

		// setCancelable(false) keeps back presses and outside taps from closing the dialog, so
		// only its three buttons close it, each with a listener given this activity.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Thank you for joining us. We will provide better as much as possible for all users. Please Rate us by click below button.");
		builder.setCancelable(false);

		builder.setNeutralButton("No Thanks", new NoThanksListener(this));
		builder.setPositiveButton("Exit", new ExitListener(this));
		builder.setNegativeButton("Rate Us", new RateUsListener(this));

		builder.create().show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.mi_home_activity);
		// Instantiate an AdView view
		bannerAd = new AdView(this, getResources().getString(R.string.banner), AdSize.BANNER_HEIGHT_50);
		// Find your Ad Container
		LinearLayout adContainer = findViewById(R.id.banner_container);
		// Add the ad view to your activity layout
		adContainer.addView(bannerAd);
		// Request an ad
		bannerAd.loadAd();
		mapView = this.findViewById(R.id.view_map);
		// The Android bridge object is reachable only from JavaScript, so JavaScript must be on.
		// Initial scale 1 with overview mode and a wide viewport load the page zoomed out to its
		// full width.
		mapView.getSettings().setJavaScriptEnabled(true);
		mapView.setInitialScale(1);
		mapView.getSettings().setLoadWithOverviewMode(true);
		mapView.getSettings().setUseWideViewPort(true);
		// A plain WebViewClient keeps page navigations inside this WebView instead of handing them
		// to a browser.
		mapView.setWebViewClient(new WebViewClient());

		// The bridge is added before loadUrl, so the first load already sees it; it carries the
		// coordinates stored at this moment.
		mapView.addJavascriptInterface(new JavascriptBridge(LocationPrefs.getLatitude(this),
				LocationPrefs.getLongitude(this)), "Android");
		mapView.loadUrl("file:///android_asset/map.html");

		setLocationCard = findViewById(R.id.card_view4);
		manualSetCard = findViewById(R.id.card_view5);

		locationText = findViewById(R.id.locationText);

		// Restores the stop color and label when the activity is recreated while the service still
		// runs; otherwise the layout's own look stays.
		if (MI_LocationService.running) {
			setLocationCard.setBackgroundColor(Color.parseColor("#f44336"));
			locationText.setText("Stop setting fake location!");
		}

		//Call AdHelper class
		adHelper = new AdHelper();
		//Make interstitial ad
		interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interestial));

		setLocationCard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Each tap loads a fresh ad and replaces the listener. The tap's real action runs
				// from onError or onInterstitialDismissed, so it waits until the ad fails or is
				// closed.
				interstitialAd.loadAd();
				adHelper.show(getSupportFragmentManager(), "");
				interstitialAd.setAdListener(new InterstitialAdListener() {
					@Override
					public void onError(Ad ad, AdError adError) {
						adHelper.dismiss();
						try {
							// Toggle: while the service runs, stop it and restore the set color
							// and label; otherwise open the place picker, whose result comes back
							// to onActivityResult with code 1.
							if (MI_LocationService.running) {
								// stop setting location
								Intent locationService = new Intent(
										MI_HomeActivity.this,
										MI_LocationService.class);
								stopService(locationService);
								setLocationCard.setBackgroundColor(Color.parseColor("#4caf50"));
								locationText.setText("Set Location");
							} else {
								Intent pickerIntent = new PlacePicker.IntentBuilder().build(MI_HomeActivity.this);
								startActivityForResult(pickerIntent, 1);
							}
						} catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
							// Building the picker intent throws when Play services is missing or
							// needs repair; the user gets only a toast and the service state stays
							// as it was.
							Toast.makeText(MI_HomeActivity.this, "Your Google PlayService is not available.", Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onInterstitialDismissed(Ad ad) {
						try {
							// Same toggle as in onError, run after the user closes the ad.
							if (MI_LocationService.running) {
								// stop setting location
								Intent locationService = new Intent(
										MI_HomeActivity.this,
										MI_LocationService.class);
								stopService(locationService);
								setLocationCard.setBackgroundColor(Color.parseColor("#4caf50"));
								locationText.setText("Set Location");
							} else {
								Intent pickerIntent = new PlacePicker.IntentBuilder().build(MI_HomeActivity.this);
								startActivityForResult(pickerIntent, 1);
							}
						} catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
							Toast.makeText(MI_HomeActivity.this, "Your Google PlayService is not available.", Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onInterstitialDisplayed(Ad ad) {
						// The loading dialog stays up from the tap until the ad is shown, so
						// onInterstitialDismissed has no dialog left to dismiss.
						adHelper.dismiss();
					}

					@Override
					public void onAdClicked(Ad ad) {

					}

					@Override
					public void onAdLoaded(Ad ad) {
						// Shows the ad as soon as it loads; the flow then continues in
						// onInterstitialDismissed.
						interstitialAd.show();
					}

					@Override
					public void onLoggingImpression(Ad ad) {

					}
				});

			}


		});

		manualSetCard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Same ad-gated flow as the set-location card, but both the failure path and the
				// dismissal path open MI_ManualSetActivity and finish this screen.
				interstitialAd.loadAd();
				adHelper.show(getSupportFragmentManager(), "");
				interstitialAd.setAdListener(new InterstitialAdListener() {
					@Override
					public void onError(Ad ad, AdError adError) {
						adHelper.dismiss();
						Intent manualIntent = new Intent(MI_HomeActivity.this, MI_ManualSetActivity.class);
						startActivity(manualIntent);
						// finish takes the home screen off the back stack; MI_ManualSetActivity
						// returns by starting a new home activity.
						finish();
					}

					@Override
					public void onInterstitialDisplayed(Ad ad) {
						adHelper.dismiss();
					}

					@Override
					public void onAdClicked(Ad ad) {

					}

					@Override
					public void onAdLoaded(Ad ad) {
						interstitialAd.show();
					}

					@Override
					public void onInterstitialDismissed(Ad ad) {
						Intent manualIntent = new Intent(MI_HomeActivity.this, MI_ManualSetActivity.class);
						startActivity(manualIntent);
						finish();
					}

					@Override
					public void onLoggingImpression(Ad ad) {

					}
				});
			}
		});

	}

	@Override
	public void onDestroy() {
		// Both ads are destroyed before super.onDestroy, so they are released together with the
		// activity.
		bannerAd.destroy();
		interstitialAd.destroy();
		super.onDestroy();
	}


	@Override
	public void onRestart() {
		super.onRestart();
	}


}
