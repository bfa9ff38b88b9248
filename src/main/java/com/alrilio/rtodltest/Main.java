/*
 * Entry screen that checks the device before showing anything. Below Android 4.0 or under 320
 * pixels wide, it shows only a message dialog and sets no layout. Otherwise it loads the main
 * layout with a banner ad and keeps the English and Gujarati radio buttons in fields. It also
 * hands the continue button to LanguageSelectListener.
 */
package com.alrilio.rtodltest;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.widget.Button;
import android.widget.RadioButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Main extends Activity {
	RadioButton englishButton;
	RadioButton gujaratiButton;
	Button continueButton;
	int screenWidth;
	int screenHeight;
	String selectedLanguage;
	AlertDialog.Builder dialogBuilder;
	Activity activity;
	/**
	 * OK is handled by CancelMainDialogListener; a new builder is made on each call and kept in
	 * the field.
	 */
	void showMessageDialog(String message){
		dialogBuilder = new AlertDialog.Builder(activity);
		dialogBuilder.setMessage(message);
		dialogBuilder.setCancelable(true);
		dialogBuilder.setPositiveButton("OK", new CancelMainDialogListener(this));
		dialogBuilder.create().show();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity =this;
		// ICE_CREAM_SANDWICH is API level 14. Older versions get only the dialog, with no content
		// view behind it.
		if(Build.VERSION.SDK_INT<Build.VERSION_CODES.ICE_CREAM_SANDWICH){
			showMessageDialog("Required atleast Android 4.0(ICECREAM SANDWICH)....Upgrade your Android Version ");
		}
		else{
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
	     screenWidth = size.x;
	     screenHeight = size.y;
	   // Width is in pixels from Display.getSize. For example, a 240-pixel-wide screen gets the
	   // message and no layout, while 320 passes.
	   if(screenWidth<320){	
		   showMessageDialog("Device resolution isnot appropriate for this App....Use other device ");		             
	   }
	   else{
		setContentView(R.layout.activity_main);
		AdView mAdView = (AdView) findViewById(R.id.m_adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);

		getActionBar().setTitle("RTO DL Test");
		englishButton =(RadioButton)findViewById(R.id.m_rbEnglish);
		gujaratiButton =(RadioButton)findViewById(R.id.m_rbGujarati);
		continueButton =(Button)findViewById(R.id.m_btnContinue);
		continueButton.setOnClickListener(new LanguageSelectListener(this));
	}
     }
	}

}
