/*
 * Entry screen that gates the app on mock-location access. On Android 6.0 and later, onCreate asks
 * for the INTERNET permission and for overlay access where they are missing. It then loads a
 * bundled help page into a WebView, or, when this app may already supply mock locations, opens
 * MI_HomeActivity and finishes. goDev opens developer settings, and onRestart checks again when
 * the user returns, relaunching either this screen or the home screen.
 */
package com.meltabex.fakegpswithjoystick;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.ctappmaker.fakegpswithjoystick.R;

public class MI_StartActivity extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mi_start_activity);
		
		String[] permissions = {
				Manifest.permission.INTERNET
		};
		if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(MI_StartActivity.this, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
			// Request code 65 is answered in onRequestPermissionsResult, where a denial exits the
			// process.
			requestPermissions(permissions, 65);
		}

		// Opens the overlay settings page for this package; the result comes back with code 123.
		if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(this)){
			Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
					Uri.parse("package:" + getPackageName()));
			startActivityForResult(intent, 123);
		}
		
		if(!isMockLocationEnabled()){
			
			WebView mock = findViewById(R.id.mockView);
			mock.getSettings().setLoadWithOverviewMode(true);
			mock.getSettings().setUseWideViewPort(true);
			mock.getSettings().setDomStorageEnabled(true);
			mock.loadUrl("file:///android_asset/mock.html");
			
		} else {
			Intent home = new Intent(MI_StartActivity.this, MI_HomeActivity.class);
			startActivity(home);
			finish();
		}

	}
	
	/**
	 * Returns true only when the check succeeds; any exception gives false.
	 */
	public boolean isMockLocationEnabled() { 
		  
	    boolean isMockLocation = false; 
	    try { 
	        //if marshmallow 
	        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M) { 
	            AppOpsManager opsManager = (AppOpsManager) this.getSystemService(Context.APP_OPS_SERVICE); 
	            // The package name is a literal. checkOp throws SecurityException when that
	            // package does not belong to this uid, and the catch turns that into false.
	            isMockLocation = (opsManager.checkOp(AppOpsManager.OPSTR_MOCK_LOCATION, android.os.Process.myUid(), "com.ctappmaker.fakegpswithjoystick")== AppOpsManager.MODE_ALLOWED); 
	        } else { 
	            // Before Android 6.0 the global mock_location setting is used; if it is unset,
	            // getString returns null, and the NullPointerException that follows gives false.
	            isMockLocation = !android.provider.Settings.Secure.getString(MI_StartActivity.this.getContentResolver(), "mock_location").equals("0"); 
	        } 
	    } catch (Exception e) { 
	        return isMockLocation; 
	    } 
	  
	    return isMockLocation; 
	} 

	public void goDev(View view) {
		Intent dev = new Intent(android.provider.Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
		startActivity(dev);
	}
	
	@Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 65: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    finish();  
                    // Exits with status -1 after a denial or an interrupted request.
                    System.exit(-1);
                }
                return;
            }
        }
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 123) {
			Settings.canDrawOverlays(this);
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}


	@Override
	public void onRestart(){
		super.onRestart();
		Intent backHome;
		// Runs when the user comes back, for example from developer settings. While access is
		// still missing, a new instance of this screen is started, so onCreate runs its checks
		// again.
		if(!isMockLocationEnabled()){
			
			backHome = new Intent(MI_StartActivity.this, MI_StartActivity.class);
			
		} else {
			backHome = new Intent(MI_StartActivity.this, MI_HomeActivity.class);
		}
		startActivity(backHome);
		finish();
	}

}
