/*
 * Preparation menu, opened with a Language extra, that shows a banner ad and two entries, each as
 * a text view and an image. For "Gujarati" it replaces the action bar title with a custom view and
 * sets the shruti font and Gujarati labels; other languages keep the layout's text. The text views
 * start Display_Question with PreparationChoice "Symbols" or "QuestionsAnswers" and this screen's
 * language. The images get their own separate listeners.
 */
package com.alrilio.rtodltest;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Preparation_Choice  extends Activity{
	TextView symbolsView;
	TextView questionsView;
	ImageView symbolsImage;
	ImageView questionsImage;
	String language;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_preparation_choice);
		AdView mAdView = (AdView) findViewById(R.id.gtc_adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);

		Bundle extras = getIntent().getExtras();
		// Must be present: getExtras is null when the intent has no extras, and language.equals
		// below would then fail.
		language = extras.getString("Language");
		
		getActionBar().setTitle("Preparation");
		 symbolsView =(TextView)findViewById(R.id.gtc_tvSymbols);
		 questionsView =(TextView)findViewById(R.id.gtc_tvQuestionsAnswers);
		 symbolsImage =(ImageView)findViewById(R.id.gtc_ivSymbolsImage);
		 questionsImage =(ImageView)findViewById(R.id.gtc_ivQuestionsAnswersImage);
		if(language.equals("Gujarati")){
			// The font is loaded from the app's assets each time this screen is created.
			Typeface shruti = Typeface.createFromAsset(symbolsView.getContext().getAssets(), "shruti.ttf");
			getActionBar().setDisplayShowCustomEnabled(true);
			getActionBar().setDisplayShowTitleEnabled(false);
			LayoutInflater inflator =LayoutInflater.from(this);
			View v =inflator.inflate(R.layout.titleingujarati, null);
			((TextView)v.findViewById(R.id.title)).setTypeface(shruti);
			((TextView)v.findViewById(R.id.title)).setText("અભ્યાસ");
			getActionBar().setCustomView(v);
			
			symbolsView.setTypeface(shruti);
			 questionsView.setTypeface(shruti);
			symbolsView.setText("ચિહ્ન");
			 questionsView.setText("પ્રશ્ન જવાબ");
		}
		// Listeners are attached after the language branch, so both languages get the same
		// handlers.
		symbolsView.setOnClickListener(new SymbolsStartListener(this));
		symbolsImage.setOnClickListener(new SymbolsImageListener(this));
		questionsView.setOnClickListener(new QuestionsAnswersStartListener(this));
		questionsImage.setOnClickListener(new QuestionsAnswersImageListener(this));
		
	}
	
	

}
