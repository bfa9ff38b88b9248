/*
 * Requests an interstitial ad using the unit id from resources and attaches an
 * InterstitialAdListener, then finishes itself at the end of onCreate.
 */
package com.alrilio.rtodltest;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Interstitial_Add extends Activity {
	Activity activity;
	String language;
	InterstitialAd interstitialAd;
	public void finishActivity(){
		
		finish();
	}
	
	@Override
	public void onBackPressed()
	{
		finishActivity();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_interstitial_add);
		activity =this;
		Bundle extras = getIntent().getExtras();
		// A Language extra must be present. getExtras returns null when the intent has no extras,
		// and this call would then fail.
		language = extras.getString("Language");
		interstitialAd = new InterstitialAd(this);
	    interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
	    AdRequest adRequest = new AdRequest.Builder().build();
	    interstitialAd.loadAd(adRequest);
	    interstitialAd.setAdListener(new InterstitialAdListener(this));
	    finishActivity();
		
	}

}
