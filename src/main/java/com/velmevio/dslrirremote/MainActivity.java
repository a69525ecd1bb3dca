/*
 * Shows a camera remote screen with banner and interstitial ads, and sends an infrared shutter
 * pattern when a brand button is pressed. onCreate records the SDK level and manufacturer, gets
 * the consumer IR service on KitKat and later, and decides whether patterns need scaling. Each
 * brand handler passes a fixed comma-separated pattern to IRcmd, which either parses it and sends
 * it through ConsumerIrManager or, on older releases, hands the raw string to a write_irsend
 * method found by reflection on the "irda" service. The settings menu item shows the interstitial
 * if it is ready, then opens the ab screen.
 */
package com.velmevio.dslrirremote;

import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.lang.reflect.Method;

public class MainActivity extends AppCompatActivity {
	
	/**
	 * Set once in onCreate; IRcmd branches on it to choose the transmit path.
	 */
	int sdkVersion; //sdk_version
	/**
	 * When true, IRcmd converts each count from carrier cycles to microseconds before
	 * transmitting.
	 */
	boolean needsScaling = false;
	ConsumerIrManager consumerIr;
	/**
	 * True when Build.MANUFACTURER equals "LGE", ignoring case; such devices skip both the IR
	 * service lookup and the scaling check, so consumerIr stays null and needsScaling stays false.
	 */
	boolean isLgDevice = false; 
	//IR for samsung
	Object irdaService;
	Method writeIrMethod;
    String androidRelease;

	//ad
    private InterstitialAd interstitial;  // interstitial ad
    private static final String AD_UNIT_INT = "ca-app-pub-0000000000000000/0000000000"; //interstitial ad unit
    
    RelativeLayout mainLayout;
	boolean irReady = false;//is samsung ir ready

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_dslr_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

		//ad global
		mainLayout = findViewById(R.id.layout1);

		// The completion callback is empty, so nothing waits for initialisation to finish.
		MobileAds.initialize(this, initializationStatus -> { });

		// banner
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		// interstitial
		interstitial = new InterstitialAd(this);
		// Insert the Ad Unit ID
		interstitial.setAdUnitId(AD_UNIT_INT);

		AdRequest advRequest = new AdRequest.Builder().build();		  
		interstitial.loadAd(advRequest);

		sdkVersion = android.os.Build.VERSION.SDK_INT;
		if (android.os.Build.MANUFACTURER.equalsIgnoreCase("LGE")) {
			isLgDevice = true;
		}

		if (!isLgDevice) {
			if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
				consumerIr = (ConsumerIrManager)getSystemService(Context.CONSUMER_IR_SERVICE);
			}

			//need scaling android version
			androidRelease = android.os.Build.VERSION.RELEASE;
			// Releases 4.4.3 and 4.4.4 share API level 19 with earlier 4.4 builds, so they are
			// matched by release string; Lollipop and later are matched by level.
			if (	androidRelease.equals("4.4.3") ||
					androidRelease.equals("4.4.4") ||
					sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
				needsScaling = true;
			}
		}
	}


	/*
	 * Camera shutter buttons: each sends its pattern as "frequency,period,period,...".
	 */
	// Nikon
	public void Nikon(View v) {
		String Pattern = "38000,77,1070,15,61,16,138,15,2430,77,1070,15,61,16,138,15,5000";
		IRcmd(Pattern);
	}
	//Canon
	public void Canon(View v) {
		String Pattern = "32800,16,241,16,5000,15,240,15,1300,15,240,15,5000";
		IRcmd(Pattern);
	}
	//Sony
	public void Sony(View v) {
		String Pattern = "40000,96,24,48,24,24,24,48,24,48,24,24,24,48,24,24,24,24,24,48,24,24,24,48,24,48,24,48,24,24,24,24,24,24,24,48,24,48,24,48,24,48,500,96,24,48,24,24,24,48,24,48,24,24,24,48,24,24,24,24,24,48,24,24,24,48,24,48,24,48,24,24,24,24,24,24,24,48,24,48,24,48,24,48,500,96,24,48,24,24,24,48,24,48,24,24,24,48,24,24,24,24,24,48,24,24,24,48,24,48,24,48,24,24,24,24,24,24,24,48,24,48,24,48,24,48,5000";
		IRcmd(Pattern);	 		
	}
	//Pentax
	public void Pentax(View v) {
		String Pattern = "38000,500,115,38,38,38,38,38,38,38,38,38,38,38,38,38,5000";
		IRcmd(Pattern);
	} 	
	//Minolta
	public void Minolta(View v) {
		String Pattern = "38000,146,73,18,18,18,18,18,55,18,18,18,55,18,55,18,18,18,18,18,18,18,55,18,18,18,55,18,18,18,18,18,55,18,55,18,55,18,18,18,18,18,18,18,18,18,18,18,55,18,18,18,55,18,18,18,18,18,18,18,18,18,18,18,18,18,18,18,5000";
		IRcmd(Pattern);	 		
	}
	//Olympus
	public void Olympus(View v) {
		String Pattern = "40000,346,173,21,21,21,61,21,61,21,21,21,21,21,21,21,21,21,61,21,61,21,61,21,21,21,61,21,61,21,61,21,21,21,21,21,61,21,21,21,21,21,21,21,21,21,21,21,21,21,21,21,21,21,61,21,61,21,61,21,61,21,61,21,61,21,61,21,5000";
		IRcmd(Pattern);	 		
	} 		 
	//Fuji
	public void Fuji (View v) {
		String Pattern = "38000,346,173,22,61,22,61,22,21,22,61,22,21,22,21,22,61,22,61,22,21,22,21,22,21,22,21,22,61,22,61,22,21,22,21,22,61,22,21,22,21,22,21,22,21,22,21,22,21,22,61,22,21,22,61,22,61,22,61,22,61,22,61,22,61,22,21,22,1576,346,85,22,5000";
		IRcmd(Pattern);	 		
	}

	public void IRcmd(String Pattern) {  
		if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
			//KitKat and above
			try {
				// The first element is the carrier frequency in hertz and the rest are the counts
				// passed to transmit; an element that is not a number throws and lands in the
				// catch below.
				String[] pattarray = Pattern.split(",");
				int iFreq = Integer.parseInt(pattarray[0]);
				int[] pattern = new int[pattarray.length - 1];
				for (int i = 0; i < pattarray.length - 1; i++) {
					pattern[i] = Integer.parseInt(pattarray[i + 1]);
				}
				//convert carrier cycles to microseconds on 4.4.3 and later
				if (needsScaling) {
					for (int i = 0; i < pattern.length; i++) {
						// Example: Nikon's first count of 77 at 38000 Hz becomes (int)(77 *
						// 1000000 / 38000) = 2026 microseconds; the cast drops the fraction.
						pattern[i] = (int) (pattern[i] * 1000000.0f / iFreq);	
					}	 
				}
				// Any exception here, including a pattern the service rejects, is caught below and
				// shown to the user as a long toast.
				consumerIr.transmit(iFreq, pattern);	
			} catch (Exception e) {  
				e.printStackTrace();				
				//toast
				Log.e(" IR ", "Error IR transmitting....");
				Toast.makeText(getApplicationContext(), "Error IR transmitting....", Toast.LENGTH_LONG).show();
			} 
		} else {
			//for android 4.3
			try {
			 	// The service and method are looked up again on every call, and the whole unparsed
			 	// string, frequency included, is passed to the method.
			 	irdaService = getSystemService("irda");
			 	writeIrMethod = irdaService.getClass().getMethod("write_irsend", String.class);
			 	writeIrMethod.invoke(irdaService, Pattern);
			} catch (Exception e) {
				e.printStackTrace();
				//toast
				Log.e("Sam IR ", "Error IR transmitting...");
				Toast.makeText(getApplicationContext(), "Error transmitting IR signal...", Toast.LENGTH_LONG).show();
			}
		}
		
	}	  
    
	/*
	 * Implement the menu functionality
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			LoadAb();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	//interstitial show and close action
	public void LoadAb(){
		// If no ad is ready, the about screen opens at once; otherwise it opens when the user
		// closes the ad.
		if (interstitial.isLoaded()) {
			interstitial.show();	
		}
		else {
			gotoab();
		}
		// The listener is set after show() is called, which is still before the user can close the
		// ad, so onAdClosed reaches gotoab.
		interstitial.setAdListener(new AdListener(){

			public void onAdClosed(){
				gotoab();
			}

			public void onAdLoaded(){
			}
		});

	}
	 

	public void gotoab(){ //goto about activity
		startActivity(new Intent(this, ab.class));
	}
	
}
