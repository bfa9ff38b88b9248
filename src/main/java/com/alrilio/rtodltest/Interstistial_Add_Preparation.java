/*
 * Requests an interstitial ad using the unit id from resources and attaches a
 * PreparationAdListener. It then calls finish() at the end of onCreate, so the activity closes
 * right after starting the request.
 */
package com.alrilio.rtodltest;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Interstistial_Add_Preparation extends Activity {
	Activity activity;
	InterstitialAd interstitialAd;
	/**
	 * Public wrapper around finish() that other objects holding this activity can call.
	 */
	public void finishActivity(){
		
		finish();
	}
	
	@Override
	public void onBackPressed()
	{   finishActivity();
		finish();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_interstitial_add_preparation);
		activity =this;
		interstitialAd = new InterstitialAd(this);
	    interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
	    AdRequest adRequest = new AdRequest.Builder().build();
	    interstitialAd.loadAd(adRequest);
	    interstitialAd.setAdListener(new PreparationAdListener(this));
	    finishActivity();
	}

}
