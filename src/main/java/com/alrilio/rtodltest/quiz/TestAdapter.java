/*
 * Runs a timed test one question at a time. Each adapter holds a one-question list, binds it as a
 * row of radio options, and attaches option and submit listeners that refer back to it. Moving on
 * builds a fresh adapter for the next entry of allQuestions and hands it the running timer, the
 * views and the language. finishTest turns the shared correct and wrong counts into a result,
 * stores it with the current date and time, and shows a dialog that cannot be cancelled.
 */
package com.alrilio.rtodltest.quiz;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alrilio.rtodltest.R;
import com.alrilio.rtodltest.TestState;
import com.alrilio.rtodltest.database.QuestionDatabase;
import com.alrilio.rtodltest.model.Question;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Shows the current question with radio options. It also passes the timer along, applies
 * pass or fail thresholds and stores each result.
 */
public class TestAdapter extends BaseAdapter {

	Activity activity;
	QuestionDatabase database;
	/**
	 * Holds the shared counts of correct and wrong answers; this class reads them for the score
	 * label and the pass or fail checks.
	 */
	TestState testState = TestState.getInstance();
	TextView timerView;
	/**
	 * questions holds only the question on screen, while allQuestions holds every question of the
	 * test.
	 */
	ArrayList questions, allQuestions;
	int currentQuestion, totalQuestions, viewCount, questionsPerTest;
	AlertDialog.Builder dialogBuilder;
	/**
	 * Shared by every adapter of the run; each getView replaces its click listener with one for
	 * the question just bound.
	 */
	Button submitButton;
	/**
	 * Passed from adapter to adapter so the one running timer survives question changes;
	 * finishTest cancels it and clears it.
	 */
	public CountDownTimer timer;
	ListView listView;
	int durationSeconds = 42;
	/**
	 * Computed once at construction as 42 * 1000 = 42000; changing durationSeconds later does not
	 * update it.
	 */
	int durationMillis = durationSeconds * 1000;
	String language;
	/**
	 * Set by finishTest to Pass or Fail when a threshold is met; otherwise it keeps its earlier
	 * value, which is null on a new adapter.
	 */
	String result;

	public TestAdapter(Activity activity, ArrayList questions, int currentQuestion, Button submitButton,
			int totalQuestions, CountDownTimer timer, int questionsPerTest, ListView listView,
			ArrayList allQuestions, TextView timerView, String language) {

		this.activity = activity;
		this.questions = questions;
		this.currentQuestion = currentQuestion;
		this.submitButton = submitButton;
		this.totalQuestions = totalQuestions;
		this.questionsPerTest = questionsPerTest;
		this.timer = timer;
		this.listView = listView;
		this.allQuestions = allQuestions;
		this.timerView = timerView;
		this.language = language;
	}

	@Override
	public int getCount() {

		return questions.size();
	}

	@Override
	public Object getItem(int position) {

		return questions.get(position);
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = activity.getLayoutInflater();
		QuestionViews holder;
		if (convertView == null) {

			convertView = inflater.inflate(R.layout.question_test_list, null);
			holder = new QuestionViews(this);

			holder.questionText = (TextView) convertView.findViewById(R.id.qtl_tvQuestion);
			holder.option1 = (RadioButton) convertView.findViewById(R.id.qtl_rbOptionA);
			holder.option2 = (RadioButton) convertView.findViewById(R.id.qtl_rbOptionB);
			holder.option3 = (RadioButton) convertView.findViewById(R.id.qtl_rbOptionC);
			holder.questionImage = (ImageView) convertView.findViewById(R.id.qtl_ivImage);
			holder.indexText = (TextView) convertView.findViewById(R.id.qtl_tvIndex);
			holder.progressText = (TextView) convertView.findViewById(R.id.qtl_tvLbl);
			holder.scoreText = (TextView) convertView.findViewById(R.id.qtl_tvCorrectAnswer);

			// Use the Gujarati font when the language is Gujarati
			if (language.equals("Gujarati")) {

				// Override font type
				Typeface font1 = Typeface.createFromAsset(holder.questionText.getContext().getAssets(),
						"shruti.ttf");
				Typeface font2 = Typeface.createFromAsset(holder.option1.getContext().getAssets(),
						"shruti.ttf");
				Typeface font3 = Typeface.createFromAsset(holder.option2.getContext().getAssets(),
						"shruti.ttf");
				Typeface font4 = Typeface.createFromAsset(holder.option3.getContext().getAssets(),
						"shruti.ttf");
				Typeface font5 = Typeface.createFromAsset(holder.indexText.getContext().getAssets(),
						"shruti.ttf");

				holder.questionText.setTypeface(font1);
				holder.option1.setTypeface(font2);
				holder.option2.setTypeface(font3);
				holder.option3.setTypeface(font4);
				holder.indexText.setTypeface(font5);
			}

			convertView.setTag(holder);
		} else {

			holder = (QuestionViews) convertView.getTag();
		}
		// A null image means the question has none. INVISIBLE still keeps its space, sized
		// from the dimension resources.
		if (((Question) questions.get(position)).getImage() == null) {

			holder.questionImage.setVisibility(View.INVISIBLE);

			holder.questionImage.getLayoutParams().height = (int) holder.questionImage.getResources()
					.getDimension(R.dimen.imageview_height);
			holder.questionImage.getLayoutParams().width = (int) holder.questionImage.getResources()
					.getDimension(R.dimen.imageview_width);

		} else {

			// The image is treated as a drawable name in this app's package. getIdentifier
			// returns 0 when none matches.
			int id = holder.questionImage.getResources().getIdentifier(
					((Question) questions.get(position)).getImage(), "drawable",
					holder.questionImage.getContext().getPackageName());
			// An id of 0 from getIdentifier leaves the view with no picture.
			holder.questionImage.setImageResource(id);
		}

		holder.questionText.setText(((Question) questions.get(position)).getQuestion());
		holder.option1.setText(((Question) questions.get(position)).getOptionA());
		holder.option2.setText(((Question) questions.get(position)).getOptionB());
		holder.option3.setText(((Question) questions.get(position)).getOptionC());
		// Reads the shared count at the moment the row is bound.
		holder.scoreText.setText("Correct Answer : " + String.valueOf(testState.correctCount));
		holder.indexText.setText(((Question) questions.get(position)).getIndex() + ". ");
		// Progress label: question 4 of a 15-question test reads "4/15"; it uses the question's
		// own index, not currentQuestion.
		holder.progressText.setText(((Question) questions.get(position)).getIndex() + "/" + totalQuestions);
		viewCount++;

		// Retrieve correct answer
		String answer = ((Question) questions.get(position)).getAnswer();

		// Options clicked
		holder.option1.setOnClickListener(new OptionAClickListener(this));
		// Listeners are replaced on every bind, and the submit listener set below captures this
		// row's holder and answer, so the shared button judges the question bound last.
		holder.option2.setOnClickListener(new OptionBClickListener(this));
		holder.option3.setOnClickListener(new OptionCClickListener(this));

		// When submit button clicked
		submitButton.setOnClickListener(new AnswerClickListener(this, holder, answer));

		return convertView;
	}

	/**
	 * Checks Pass before Fail, so when both thresholds hold the stored result is Pass, and the
	 * dialog tests in the same order so the two agree.
	 */
	void finishTest() {

		// Stop the timer
		if (timer != null) {

			timer.cancel();
			// Cleared after cancelling, so a later call, or an adapter it is handed to, sees no
			// timer to cancel.
			timer = null;
		}

		// With 10 correct and 4 wrong neither branch applies; 11 correct passes, and otherwise 5
		// wrong fails.
		if (testState.correctCount >= 11) {
			result = "Pass";
		} else if (testState.wrongCount >= 5) {
			result = "Fail";
		}

		Calendar calendar = Calendar.getInstance();
		// No locale is given, so the month names and the AM/PM marker follow the device's default
		// locale; the time is on a 12-hour clock.
		SimpleDateFormat date = new SimpleDateFormat("dd MMM,yyyy");
		SimpleDateFormat time = new SimpleDateFormat("hh:mm a");
		String dateFormat = date.format(calendar.getTime());
		String timeFormat = time.format(calendar.getTime());
		database = new QuestionDatabase(activity);
		// The new result id is one more than the last stored id, so a last id of 7 gives 8.
		int resultId = database.getLastResultId();
		// Store the result
		database.insertResult(resultId + 1, dateFormat, timeFormat, result, language);

		if (testState.correctCount >= 11) {

			// The dialog is skipped while the activity is finishing, because showing one on a
			// closing activity can fail; the result is already stored by then.
			if (!activity.isFinishing()) {

				// Show result dialog
				showResultDialog("You are Qualified", testState.wrongCount, testState.correctCount);
			}
		} else if (testState.wrongCount >= 5) {

			if (!activity.isFinishing()) {

				// Show result dialog
				showResultDialog("You are Disqualified", testState.wrongCount, testState.correctCount);
			}
		}
	}

	/**
	 * Picks the message color with the same thresholds finishTest uses, and the OK button, handled
	 * by ExitDialogListener, is the only way to close the dialog.
	 */
	void showResultDialog(String message, int wrong, int correct) {

		dialogBuilder = new AlertDialog.Builder(activity);
		dialogBuilder.setTitle("Result");

		// Set text type and color based on QUALIFIED or NOT
		if (correct >= 11) {

			dialogBuilder.setMessage(Html.fromHtml("<font color='#228B22'><b>" + message + "</b></font>"));
		} else if (wrong >= 5) {

			dialogBuilder.setMessage(Html.fromHtml("<font color='#FF492F'><b>" + message + "</b></font>"));
		}

		// Back and outside touches do not dismiss the dialog.
		dialogBuilder.setCancelable(false);

		dialogBuilder.setPositiveButton("OK", new ExitDialogListener(this));
		AlertDialog alert = dialogBuilder.create();
		alert.show();

		// Center the message text
		TextView messageText = (TextView) alert.findViewById(android.R.id.message);
		// The message view exists only once show() has run, which is why this lookup comes after
		// it.
		messageText.setGravity(Gravity.CENTER);
	}

	/**
	 * Question n is allQuestions[n - 1], so moving from question 3 to 4 shows index 3. The running
	 * timer is handed to the new adapter.
	 */
	void nextQuestion() {

		currentQuestion++;
		// Replacing the adapter makes the ListView call getView again, which rebinds the shared
		// submit button to the new question's answer.
		ArrayList singleQuestion = new ArrayList();
		singleQuestion.add(allQuestions.get(currentQuestion - 1));
		listView.setAdapter(new TestAdapter(activity, singleQuestion, currentQuestion, submitButton,
				totalQuestions, timer, questionsPerTest, listView, allQuestions, timerView, language));
	}

	/**
	 * Created with durationMillis (42000) and a 1000 ms interval, then stored in timer so
	 * finishTest can cancel it and nextQuestion can hand it on.
	 */
	void startTestTimer() {

		// Start the countdown timer
		timer = new TestCountDownTimer(this, durationMillis, 1000).start();
	}

	/**
	 * Created with 1000 ms as both its length and its interval, and stored in timer just like the
	 * test timer.
	 */
	void startElapsedTimer() {

		// Start a one-second timer
		timer = new NextQuestionTimer(this, 1000, 1000).start();
	}
}
