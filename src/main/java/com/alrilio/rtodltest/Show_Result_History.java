/*
 * Lists stored test results for one language, read from QuestionDatabase.getResults and shown
 * through a ResultHistoryAdapter. With no results it still sets the empty adapter, but also opens
 * a message dialog whose OK finishes the screen. For "Gujarati" the action bar title is swapped
 * for a custom view in the shruti font. The action bar menu item deletes that language's results
 * and reloads the layout with a new banner ad.
 */
package com.alrilio.rtodltest;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.alrilio.rtodltest.database.QuestionDatabase;
import com.alrilio.rtodltest.quiz.ResultHistoryAdapter;

import java.util.ArrayList;

public class Show_Result_History extends Activity {
	ListView resultList;
	QuestionDatabase helper;
	ArrayList results;
	AlertDialog.Builder dialogBuilder;
	Activity activity;
	String language;
	/**
	 * OK goes to ResultHistoryDialogListener, which also closes this activity. Because the dialog
	 * is cancelable, back only dismisses the dialog and leaves the list showing.
	 */
	void showMessage(String message){
		dialogBuilder = new AlertDialog.Builder(activity);
		dialogBuilder.setTitle("Message");
		dialogBuilder.setMessage(message);
		dialogBuilder.setCancelable(true);
		dialogBuilder.setPositiveButton("OK", new ResultHistoryDialogListener(this));
		dialogBuilder.create().show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_result_history);
		AdView mAdView = (AdView) findViewById(R.id.srh_adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		activity =this;
		ActionBar actionBar = getActionBar();
		actionBar.setTitle("Result History");
		Bundle extras = getIntent().getExtras();
		// A Language extra is required; it selects which results are read here and which are
		// deleted from the menu.
		language = extras.getString("Language");
		resultList =(ListView)findViewById(R.id.srh_lvResultHistory);
		if(language.equals("Gujarati")){
			
			actionBar.setDisplayShowCustomEnabled(true);
			actionBar.setDisplayShowTitleEnabled(false);
			LayoutInflater inflator =LayoutInflater.from(activity);
			View v =inflator.inflate(R.layout.titleingujarati, null);
			Typeface shruti = Typeface.createFromAsset(v.findViewById(R.id.title).getContext().getAssets(), "shruti.ttf");
			((TextView)v.findViewById(R.id.title)).setTypeface(shruti);
			((TextView)v.findViewById(R.id.title)).setText("પરિણામ");
			actionBar.setCustomView(v);
		}
		helper= new QuestionDatabase(this);
		results = new ArrayList();
			// The empty list made just above is replaced by whatever the query returns.
			results=helper.getResults(language);
			if(results.size()==0)
			 showMessage("Please give test to view result.");
			resultList.setAdapter(new ResultHistoryAdapter(activity,results));
		
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.show_result_history_activity_actions, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		activity =this;
		int id = item.getItemId();
		// Clears the stored results and reloads an empty screen
		if (id == R.id.action_search){
			helper= new QuestionDatabase(this);
			helper.deleteResults(language);
			// The reloaded layout's list has no adapter set, which is how the screen shows as
			// empty after the delete.
			setContentView(R.layout.activity_show_result_history);
			AdView mAdView = (AdView) findViewById(R.id.srh_adView);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    mAdView.loadAd(adRequest);
			
		}
		// The base class still sees every item, including the one handled above.
		return super.onOptionsItemSelected(item);
	}

}
