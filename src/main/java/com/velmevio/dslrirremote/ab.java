/*
 * Shows the app version, device and OS details, and offers buttons that pass work to other apps: a
 * store page, a share sheet, a support site, a feedback email, a privacy dialog and several web
 * pages. Each link handler builds an ACTION_VIEW intent and catches ActivityNotFoundException, so
 * a missing handler app is only logged. Share and Supem go through a chooser instead. packageInfo
 * is filled in onCreate and again in Supem, so its versionName can appear in the text view and in
 * the email subject.
 */
package com.velmevio.dslrirremote;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public class ab extends Activity{
	/**
	 * Holds Build.MANUFACTURER with its first letter upper-cased; onCreate replaces the "X"
	 * placeholder.
	 */
	public String manufacturerName = "X";
	/**
	 * The activity itself, used by the click handlers for startActivity and getPackageName.
	 */
	final Context context = this; 
	/**
	 * Stays null if the package lookup throws NameNotFoundException.
	 */
	PackageInfo packageInfo = null;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ab); 
		
		String manufacturer = Build.MANUFACTURER;
		// Example: "lge" becomes "Lge"; a name that already starts with a capital is kept
		// unchanged.
		if (Character.isUpperCase(manufacturer.charAt(0))) {
		  this.manufacturerName = manufacturer;
		} else{
		  this.manufacturerName = Character.toUpperCase(manufacturer.charAt(0)) + manufacturer.substring(1);
		} 
		
		String model = Build.MODEL;
		String device = Build.DEVICE;
		String androidRelease = Build.VERSION.RELEASE;
		try {
			// Flags of 0 request only the basic package info, which includes versionName.
			packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);//For version name and code
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}


		
		TextView versionText = findViewById(R.id.textView);
		versionText.setText("App version: " +  packageInfo.versionName);
		
		TextView deviceText = findViewById(R.id.textView2);
		// The label ends in a newline, so the three values appear together on the second line,
		// separated by single spaces.
		deviceText.setText("Manufacturer/Device/Model : \n" +  manufacturerName + " " + device +" " + model);
  
		TextView osText = findViewById(R.id.textView3);
		osText.setText("Android O.S: " +  androidRelease);
		 
	}
	
	//rate app function
	public void Rate(View view) {		
		// The link is built from the running package name, so it follows the application id
		// instead of a fixed string.
		final Intent rateApp = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
		try {
			context.startActivity(rateApp);
		} catch (ActivityNotFoundException e) {
			// Only logs; the user sees nothing when no app can open the link.
			Log.e(" IR ", "Error connect.");
		} 	
	}
	//share action
	public void Share(View view) {  
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_SUBJECT, "IR Remote App");
		share.putExtra(Intent.EXTRA_TEXT, "Check out Android IR Remote App on Google Play Store https://play.google.com/store/apps/details?id=" + context.getPackageName()); 
		// The chooser lets the user pick which app receives the subject and text.
		startActivity(Intent.createChooser(share, "Share App via"));
	}  
	//support webpage
	public void Supw(View view) {		
		final Intent supportPage = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.app-support.example"));
		try {
			context.startActivity(supportPage);
		} catch (ActivityNotFoundException e) {
			Log.e(" Web ", "Error connect.");
		} 	
	}

	//my all apps function

	public void Allapps(View v) {
		// Needs an app that handles the market: scheme; otherwise the exception is only logged.
		final Intent intentAll = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://search?q=pub:Sample Developer"));
		
		try {
			startActivity(intentAll);
		} catch (ActivityNotFoundException e) {
			Log.e(" IR ", "Error connect.");
		}
	}


	//send email mail transport
	public void Supem(View v) {
		try {
			// Read again here before the subject line is built from versionName.
			packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);//For version name and code
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}


		StringBuilder myDeviceInformation = new StringBuilder();       
		String deviceman = android.os.Build.MANUFACTURER;
		// The text reads "Device: " followed by manufacturer, brand, device and model, separated
		// by commas, then a second line with the API level and release.
		myDeviceInformation.append("Device: " + deviceman +", ");
		String brand = android.os.Build.BRAND;
        myDeviceInformation.append(brand + ", ");
        String device = android.os.Build.DEVICE;
        myDeviceInformation.append(device +", ");
        String model = android.os.Build.MODEL;
        myDeviceInformation.append(model);
        String version = String.valueOf(android.os.Build.VERSION.SDK_INT);
        String relversion = android.os.Build.VERSION.RELEASE;
        // Example: API level 29 with release "10" appends "\nAndroid version: API 29, 10".
        myDeviceInformation.append("\nAndroid version: API "+version +", "+relversion);       


		String information = myDeviceInformation.toString();
		
		Intent emIntent = new Intent(Intent.ACTION_SEND);
		String[] recipients = new String[] { "support@app-support.example" };
		// message/rfc822 limits the chooser to apps that handle mail messages.
		emIntent.setType("message/rfc822");
		emIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
		emIntent.putExtra(Intent.EXTRA_SUBJECT, "DSLR IR Remote Control V." + packageInfo.versionName);
		// Two trailing newlines leave space for the user's own text below the device details.
		emIntent.putExtra(Intent.EXTRA_TEXT, information +"\n\n");
		startActivity(Intent.createChooser(emIntent, "Send feedback using"));
	}


	//privacy policy dialog
	public void Privacy(View view) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// setCancelable(false) keeps Back and outside taps from closing the dialog, so the user
		// must press one of the two buttons.
		builder.setMessage("Your email address will never be shared with any 3rd parties and you will receive only the type of content for which you requested.\n" +
				"Disclaimer of warranties.You try the app with your own risk.You can read the support website about the permissions.")
		.setCancelable(false)
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			// Does nothing beyond the dismissal an AlertDialog button already performs.
			public void onClick(DialogInterface dialog, int id) {

			}
		})
		.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// cancel() dismisses the dialog like Yes, but also triggers a cancel listener if
				// one is set; none is set here.
				dialog.cancel();
			}
		});

		AlertDialog alert = builder.create();
		alert.setTitle("Privacy Policy / Terms of use.");
		alert.show();
	}
	
	//Universal remote app function
	public void P(View view) {		
		
		// Uses a fixed package id, unlike Rate, which uses this app's own package name.
		final Intent myapp = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.universalremote"));
		
		try {
			context.startActivity(myapp);
		} catch (ActivityNotFoundException e) {
			Log.e(" IR ", "Error connect.");
		} 	
	}

	
	//Tweet action
	public void Twe(View view) {
		// Follows the same open-and-log pattern as Rate with a fixed address; failures are logged
		// under the " Web " tag.
		final Intent twitt = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/SampleAccount"));

		try {
			context.startActivity(twitt);
		} catch (ActivityNotFoundException e) {
			Log.e(" Web ", "Error connect.");
		} 	
	}
	
	//Google+ action
	public void Gp(View view) {		
		// Same pattern as Twe: a fixed address, and only a log entry when no app can open it.
		final Intent googlePlus = new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/+SampleAccount"));

		try {
			context.startActivity(googlePlus);
		} catch (ActivityNotFoundException e) {
			Log.e(" Web ", "Error connect.");
		} 	
	}
	
	public void Fb(View view) {		
		final Intent facebook = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sample.account"));

		try {
			context.startActivity(facebook);
		} catch (ActivityNotFoundException e) {
			Log.e(" Web ", "Error connect.");
		} 	
	}
	 
	//open video content
	public void YT(View view) {
		// The last link handler; like the others, it does not retry or notify the user on failure.
		final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/embed/SampleVideo?rel=0"));

		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Log.e(" Web ", "Error connect.");
		} 	
	}
	
}
