/*
 * Runs a timed mock test that shows one question at a time. onCreate loads a random question list
 * for the chosen language from QuestionDatabase and starts the countdown. It then shows the first
 * question through a TestAdapter built on a one-item list. showNextQuestion moves currentQuestion
 * forward and installs a fresh adapter for the next item. Each adapter is handed the timer, the
 * full question list, the confirm button and the timer view. Back asks before quitting, and
 * showResultDialog shows the final score with an OK that cannot be skipped.
 */
package com.alrilio.rtodltest;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.alrilio.rtodltest.database.QuestionDatabase;
import com.alrilio.rtodltest.quiz.TestAdapter;

import java.util.ArrayList;

public class Display_Question_Test extends Activity {
	Activity activity;
	/**
	 * This is the 1-based position of the question on screen, so questions.get(currentQuestion-1)
	 * picks it: question 1 is index 0.
	 */
	public int currentQuestion = 1;
	int pageSize;
	ArrayList questions;
	ListView listView;
	QuestionDatabase helper;
	/**
	 * Shared singleton whose correct and wrong counts the Choice screen's start listeners set to
	 * zero before this screen opens.
	 */
	TestState testState = TestState.getInstance();
	Button confirmButton;
	String language;
	String result;
	RadioGroup optionGroup;
	RadioButton optionA;
	RadioButton optionB;
	RadioButton optionC;
	CountDownTimer timer;
	/**
	 * Passed to every adapter both as pageSize and as questionsPerTest, and it is the total that
	 * the result thresholds of 11 and 5 are measured against.
	 */
	int questionsPerTest =15;
	/**
	 * Length of the countdown; onCreate turns it into timeLimitMillis, 42 × 1000 = 42000.
	 */
	int testDurationSeconds =42;
	int screenWidth;
	int screenHeight;
	int timeLimitMillis;
	int scoreA =0;
	int scoreB =0;
	TextView timerView;
	AlertDialog.Builder dialogBuilder;
	/**
	 * Builds a TestCountDownTimer over timeLimitMillis and keeps the started timer in the timer
	 * field, which each new TestAdapter receives.
	 */
	void startTimer(){
		// Ticks once per second
		timer = new TestCountDownTimer(this, timeLimitMillis, 1000).start();
		
	}
	@Override
	protected void onDestroy(){
		super.onDestroy();
		// The countdown is the activity's until the first answer, then the shown adapter's. Both
		// are cancelled so that none acts on this screen once it is gone.
		if(timer!=null){
			timer.cancel();
		}
		// Expects the list to hold a TestAdapter, which onCreate sets on its first pass.
		TestAdapter adapter =(TestAdapter)listView.getAdapter();
		if(adapter.timer!=null){
			adapter.timer.cancel();
		}
	}
	@Override
	public void onBackPressed(){
		// Replaces the default back action, so leaving in the middle of a test needs a Yes in the
		// confirmation dialog.
		showConfirmDialog("Do you want to quit test?");
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		screenWidth = size.x;
	    screenHeight = size.y;	
		setContentView(R.layout.activity_display_question_test);
		AdView mAdView = (AdView) findViewById(R.id.dqt_adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	
	    activity = this;
		Bundle extras = getIntent().getExtras();
		// The launching intent must carry a Language extra; StartTestDialogListener sets it from
		// the Choice screen.
		language = extras.getString("Language");
		getActionBar().setTitle("Mock Test");
		timeLimitMillis =testDurationSeconds*1000;
		timerView = (TextView)findViewById(R.id.textView1);
		listView =(ListView)findViewById(R.id.dqt_lvQuestion);
		confirmButton =(Button)findViewById(R.id.dqt_btnConfirm);
		optionGroup = (RadioGroup)findViewById(R.id.qtl_rgOption);
		optionA =(RadioButton)findViewById(R.id.qtl_rbOptionA);
		optionB =(RadioButton)findViewById(R.id.qtl_rbOptionB);
		
		optionC =(RadioButton)findViewById(R.id.qtl_rbOptionC);
		// The button starts disabled and in the DisabledButton colour. This class never enables it
		// again; the button is only handed on to each TestAdapter.
		confirmButton.setEnabled(false);
		confirmButton.setBackgroundColor(confirmButton.getContext().getResources().getColor(R.color.DisabledButton));
		helper =new QuestionDatabase(this);
		questions =new ArrayList();
		// Any language other than "Gujarati" gets English questions. The Gujarati branch also
		// swaps the action bar title for a custom view in the shruti font and relabels the confirm
		// button.
		if (language.equals("Gujarati")) {
			Typeface shruti = Typeface.createFromAsset(confirmButton.getContext().getAssets(), "shruti.ttf");
			getActionBar().setDisplayShowCustomEnabled(true);
			getActionBar().setDisplayShowTitleEnabled(false);
			LayoutInflater inflator = LayoutInflater.from(activity);
			View v = inflator.inflate(R.layout.titleingujarati, null);
			((TextView)v.findViewById(R.id.title)).setTypeface(shruti);
			((TextView)v.findViewById(R.id.title)).setText("પરીક્ષા");
			getActionBar().setCustomView(v);
			confirmButton.setTypeface(shruti);
			confirmButton.setText("નક્કી કરો");
			questions =helper.getRandomGujaratiQuestions();

		} else {

			questions =helper.getRandomEnglishQuestions();
		}
		pageSize= questionsPerTest;
		// True on a fresh create, since the field starts at 1.
		if(currentQuestion ==1){
			// The timer is started before the adapter is built, so the adapter receives the
			// running timer rather than null.
			startTimer();
			// The adapter lists only the current question; the full list is passed separately.
			ArrayList singleQuestion =new ArrayList();
			singleQuestion.add(questions.get(currentQuestion-1));
			TestAdapter adapter =new TestAdapter(activity,singleQuestion,currentQuestion, confirmButton,pageSize, timer, questionsPerTest, listView, questions,timerView, language);
			listView.setAdapter(adapter);
		}

	}
	/**
	 * Yes goes to ExitAppListener and No to CancelTestDialogListener. Because the dialog is
	 * cancelable, back also dismisses it without quitting.
	 */
	void showConfirmDialog(String message){
		dialogBuilder = new AlertDialog.Builder(activity);
		dialogBuilder.setTitle("Message");
		dialogBuilder.setMessage(message);
		dialogBuilder.setCancelable(true);
		dialogBuilder.setPositiveButton("Yes", new ExitAppListener(this));
		dialogBuilder.setNegativeButton("No", new CancelTestDialogListener(this));
		dialogBuilder.create().show();
	}
	 /**
	  * Scores are out of questionsPerTest = 15. With 12 correct and 3 wrong the text turns green;
	  * with 9 correct and 6 wrong the first test fails, 6 is at least 5, and it turns red.
	  */
	 void showResultDialog(String message,int incorrect,int correct){
			dialogBuilder = new AlertDialog.Builder(activity);
			dialogBuilder.setTitle("Result");
			// Green when enough answers are correct, red when too many are wrong
			if(correct>=11)
			dialogBuilder.setMessage(Html.fromHtml("<font color='#228B22' size='25'><b>"+message+"</b></font>"));
			else if(incorrect>=5)
			dialogBuilder.setMessage(Html.fromHtml("<font color='#FF492F' size='25'><b>"+message+"</b></font>"));
			// Not cancelable, so OK, handled by ReturnHomeListener, is the only way to leave the
			// result.
			dialogBuilder.setCancelable(false);
			dialogBuilder.setPositiveButton("OK", new ReturnHomeListener(this));
			AlertDialog box =dialogBuilder.create();
			box.show();
			// Looked up after show(), because the dialog builds its views only when shown; this
			// centres the score text.
			TextView messageText = (TextView)box.findViewById(android.R.id.message);
			messageText.setGravity(Gravity.CENTER);
		}
	 /**
	  * Moves to the next 1-based question and swaps in a new one-item adapter, reusing the list
	  * view and timer field. currentQuestion must not pass questions.size(), or get throws
	  * IndexOutOfBoundsException.
	  */
	 void showNextQuestion(){
		currentQuestion++;
		ArrayList singleQuestion =new ArrayList();
		singleQuestion.add(questions.get(currentQuestion-1));
		
		TestAdapter adapter =new TestAdapter(activity,singleQuestion,currentQuestion, confirmButton,pageSize, timer, questionsPerTest, listView, questions,timerView, language);
		listView.setAdapter(adapter);
		
	}
}
