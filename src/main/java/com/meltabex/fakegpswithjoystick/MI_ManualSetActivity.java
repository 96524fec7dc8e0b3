/*
 * Lets the user choose the fake location by typing latitude and longitude or by tapping one of ten
 * preset places. Each handler stores the coordinates in LocationPrefs, starts MI_LocationService
 * and shows a toast, then gives cardView and statusText the stop color and text. Those two views
 * come from a separate inflation of the home layout, not from this screen's layout. The back key
 * goes through the same interstitial ad flow as the home screen and ends by starting
 * MI_HomeActivity and finishing this screen.
 */
package com.meltabex.fakegpswithjoystick;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.fakegps.helper.AdHelper;
import app.fakegps.helper.LocationPrefs;

import com.ctappmaker.fakegpswithjoystick.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class MI_ManualSetActivity extends AppCompatActivity{

	public TextView statusText;
	public ImageView backButton;
	public AdView bannerAd;
	/**
	 * Created in onCreate and destroyed in onDestroy; onBackPressed loads it again on every back
	 * press.
	 */
	public InterstitialAd interstitialAd;
	public AdHelper adHelper;

	@Override
	public void onDestroy() {
		bannerAd.destroy();
		interstitialAd.destroy();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {

		// The back press is consumed here: super.onBackPressed is never called, so leaving happens
		// only through onError or onInterstitialDismissed.
		interstitialAd.loadAd();
		adHelper.show(getSupportFragmentManager(), "");
		interstitialAd.setAdListener(new InterstitialAdListener() {
			@Override
			public void onError(Ad ad, AdError adError) {

				// On a load failure onInterstitialDisplayed never runs, so the loading dialog is
				// closed here.
				adHelper.dismiss();
				Intent homeIntent = new Intent(MI_ManualSetActivity.this, MI_HomeActivity.class);
				startActivity(homeIntent);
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

				// Shows the ad once it has loaded; the loading dialog closes when the ad is
				// displayed.
				interstitialAd.show();
			}

			@Override
			public void onInterstitialDismissed(Ad ad) {

				// After the ad is closed, a new home activity is started and this one is finished,
				// the same as on failure.
				Intent homeIntent = new Intent(MI_ManualSetActivity.this, MI_HomeActivity.class);
				startActivity(homeIntent);
				finish();
			}

			@Override
			public void onLoggingImpression(Ad ad) {

			}
		});
	}
	public CardView cardView;
	public RelativeLayout layout;
	public EditText latitudeInput, longitudeInput;
	public double latitude, longitude;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mi_setmanual_activity);
		// Instantiate an AdView view
		bannerAd = new AdView(this, getResources().getString(R.string.banner), AdSize.BANNER_HEIGHT_50);
		// Find your Ad Container
		LinearLayout adContainer = findViewById(R.id.banner_container);
		// Add the ad view to your activity layout
		adContainer.addView(bannerAd);
		// Request an ad
		bannerAd.loadAd();

		//Call AdHelper class
		adHelper = new AdHelper();
		//Make interstitial ad
		interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interestial));

		backButton = findViewById(R.id.back);
		// The on-screen back button starts a new home activity without finishing this one, unlike
		// the back key.
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent homeIntent = new Intent(MI_ManualSetActivity.this, MI_HomeActivity.class);
				startActivity(homeIntent);
			}
		});
		
		LayoutInflater inflater = (LayoutInflater) getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		// Inflates the home layout with no parent; the card and text taken from it are not part of
		// this screen's view tree.
		layout =  (RelativeLayout) inflater.inflate(R.layout.mi_home_activity, null);

		cardView = layout.findViewById(R.id.card_view4);

		statusText = layout.findViewById(R.id.locationText);


	}

	/**
	 * Has the public void(View) shape that an XML onClick handler needs; both fields are looked up
	 * again on each call.
	 */
	public void setLoc(View v) {

		latitudeInput = findViewById(R.id.lat);
		longitudeInput = findViewById(R.id.lng);

		// Only fully empty text is caught here; whitespace-only or other bad text goes on to
		// parseDouble and fails there.
		if (latitudeInput.getText().toString().equals("") || longitudeInput.getText().toString().equals("")) {

			Toast.makeText(this, "Please enter Latitude and Longitude values in the format \"123.456789\"", Toast.LENGTH_SHORT).show();

		} else {

			try {
				// parseDouble throws NumberFormatException for text such as 12,5, and the catch
				// shows the same hint. Any parsable number is stored as it is, so 1e2 becomes
				// 100.0.
				latitude = Double.parseDouble(latitudeInput.getText().toString());

				longitude = Double.parseDouble(longitudeInput.getText().toString());

				// Both values are parsed before either is saved, so a bad longitude leaves the
				// stored latitude untouched.
				LocationPrefs.setLatitude(this, latitude);

				LocationPrefs.setLongitude(this, longitude);

				Intent locationService = new Intent(this, MI_LocationService.class);
				// If the service already runs, this call does not create a new instance or rerun
				// its onCreate.
				startService(locationService);

				Toast.makeText(this, "Location has successfuly set.", Toast.LENGTH_LONG).show();
				// Updates the separately inflated home-layout views, not views on this screen.
				cardView.setBackgroundColor(Color.parseColor("#f44336"));
				statusText.setText("Stop setting fake location!");

			} catch (Exception e) {

				Toast.makeText(this, "Please enter Latitude and Longitude values in the format \"123.456789\"", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Preset handler: stores a fixed coordinate pair and starts the service. It looks up the input
	 * fields but never reads them.
	 */
	public void setRock(View v) {

		latitudeInput = findViewById(R.id.lat);
		longitudeInput = findViewById(R.id.lng);

		LocationPrefs.setLatitude(this, 48.858093);
		LocationPrefs.setLongitude(this, 2.294694);

		Intent locationService = new Intent(this, MI_LocationService.class);
		startService(locationService);

		Toast.makeText(this, "Location has successfuly set to Eiffel Tower.", Toast.LENGTH_LONG).show();
		cardView.setBackgroundColor(Color.parseColor("#f44336"));
		statusText.setText("Stop setting fake location!");

	}

	/**
	 * Same steps as setRock with another fixed pair; the toast names the place.
	 */
	public void setRock10(View v) {
		LocationPrefs.setLatitude(this, 51.510357);
		LocationPrefs.setLongitude(this, -0.116773);
		Intent locationService = new Intent(this, MI_LocationService.class);
		startService(locationService);
		Toast.makeText(this, "Location has successfuly set to Big Ben.", Toast.LENGTH_LONG).show();
		cardView.setBackgroundColor(Color.parseColor("#f44336"));
		statusText.setText("Stop setting fake location!");
	}

	public void setRock2(View v) {
		LocationPrefs.setLatitude(this, 25.197525);
		LocationPrefs.setLongitude(this, 55.274288);
		Intent locationService = new Intent(this, MI_LocationService.class);
		startService(locationService);
		Toast.makeText(this, "Location has successfuly set to Burj Khalifa.", Toast.LENGTH_LONG).show();
		cardView.setBackgroundColor(Color.parseColor("#f44336"));
		statusText.setText("Stop setting fake location!");
	}

	public void setRock3(View v) {
		LocationPrefs.setLatitude(this, 40.785091);
		LocationPrefs.setLongitude(this, -73.968285);
		Intent locationService = new Intent(this, MI_LocationService.class);
		startService(locationService);
		Toast.makeText(this, "Location has successfuly set to Centeral Park.", Toast.LENGTH_LONG).show();
		cardView.setBackgroundColor(Color.parseColor("#f44336"));
		statusText.setText("Stop setting fake location!");
	}

	public void setRock4(View v) {
		LocationPrefs.setLatitude(this, 37.819929);
		LocationPrefs.setLongitude(this, -122.478255);
		Intent locationService = new Intent(this, MI_LocationService.class);
		startService(locationService);
		Toast.makeText(this, "Location has successfuly set to Golden Gate Bridge.", Toast.LENGTH_LONG).show();
		cardView.setBackgroundColor(Color.parseColor("#f44336"));
		statusText.setText("Stop setting fake location!");
	}

	public void setRock5(View v) {
		LocationPrefs.setLatitude(this, 40.689247);
		LocationPrefs.setLongitude(this, -74.044502);
		Intent locationService = new Intent(this, MI_LocationService.class);
		startService(locationService);
		Toast.makeText(this, "Location has successfuly set to Statue of Liberty.", Toast.LENGTH_LONG).show();
		cardView.setBackgroundColor(Color.parseColor("#f44336"));
		statusText.setText("Stop setting fake location!");
	}

	/**
	 * Like every preset, this overwrites both stored values, so the last preset tapped is the one
	 * kept.
	 */
	public void setRock6(View v) {
		LocationPrefs.setLatitude(this, 27.173891);
		LocationPrefs.setLongitude(this, 78.042068);
		Intent locationService = new Intent(this, MI_LocationService.class);
		startService(locationService);
		Toast.makeText(this, "Location has successfuly set to  Taj Mahal.", Toast.LENGTH_LONG).show();
		cardView.setBackgroundColor(Color.parseColor("#f44336"));
		statusText.setText("Stop setting fake location!");
	}

	public void setRock7(View v) {
		LocationPrefs.setLatitude(this, 40.431908);
		LocationPrefs.setLongitude(this, 116.570374);
		Intent locationService = new Intent(this, MI_LocationService.class);
		startService(locationService);
		Toast.makeText(this, "Location has successfuly set to Great Wall of China.", Toast.LENGTH_LONG).show();
		cardView.setBackgroundColor(Color.parseColor("#f44336"));
		statusText.setText("Stop setting fake location!");
	}

	public void setRock8(View v) {
		LocationPrefs.setLatitude(this, -33.856159);
		LocationPrefs.setLongitude(this, 151.215256);
		Intent locationService = new Intent(this, MI_LocationService.class);
		startService(locationService);
		Toast.makeText(this, "Location has successfuly set to Sydney Opera House.", Toast.LENGTH_LONG).show();
		cardView.setBackgroundColor(Color.parseColor("#f44336"));
		statusText.setText("Stop setting fake location!");
	}

	/**
	 * Same steps as setRock; the ten presets differ only in coordinates and toast text.
	 */
	public void setRock9(View v) {
		LocationPrefs.setLatitude(this, 29.9792458);
		LocationPrefs.setLongitude(this, 31.134667);
		Intent locationService = new Intent(this, MI_LocationService.class);
		startService(locationService);
		Toast.makeText(this, "Location has successfuly set to The Great Pyramid of Giza.", Toast.LENGTH_LONG).show();
		cardView.setBackgroundColor(Color.parseColor("#f44336"));
		statusText.setText("Stop setting fake location!");
	}



}
