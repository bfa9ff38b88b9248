/*
 * Paged list of study questions or road symbols. onCreate reads "Language" and
 * "PreparationChoice", sets the title, loads the matching Gujarati or English list from
 * QuestionDatabase, and splits it into pages of ten. It draws page 1 with the matching adapter and
 * sets the navigation buttons' enabled state and images. The next and previous listeners receive
 * this activity, whose public currentPage field tracks the page. Back opens the interstitial
 * preparation screen and closes this one.
 */
package com.alrilio.rtodltest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.alrilio.rtodltest.quiz.QuestionListAdapter;
import com.alrilio.rtodltest.quiz.SymbolListAdapter;
import com.alrilio.rtodltest.database.QuestionDatabase;

import java.util.ArrayList;

public class Display_Question extends Activity {

    ListView listView;
    Button nextButton;
    Button previousButton;
    TextView pageLabel;
    int screenWidth;
    int screenHeight;
    String language;
    String preparationChoice;
    /**
     * Page numbers start at 1; onCreate draws content only for page 1.
     */
    public int currentPage = 1;
    int pageCount;
    int questionCount;
    /**
     * startIndex is 1-based and inclusive; endIndex is the bound for a 0-based loop.
     */
    int startIndex;
    int endIndex;
    Activity activity;
    QuestionDatabase questionRepository;
    /**
     * Raw list; items are passed to the adapters unchanged.
     */
    ArrayList questions;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, Interstistial_Add_Preparation.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;

        Bundle extras = getIntent().getExtras();
        language = extras.getString("Language");
        preparationChoice =
                extras.getString("PreparationChoice");

        setContentView(R.layout.activity_display_question);

        AdView mAdView = (AdView) findViewById(R.id.dq_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        activity = this;

        // "QuestionsAnswers" gets a spaced title; any other choice is shown as is.
        if (preparationChoice.equals("QuestionsAnswers")) {
            getActionBar().setTitle("Questions Answers");
        } else getActionBar().setTitle(preparationChoice);

        listView = (ListView) findViewById(R.id.dq_lvQuestion);
        nextButton = (Button) findViewById(R.id.dq_btnNext);
        previousButton = (Button) findViewById(R.id.dq_btnPrevious);
        pageLabel = (TextView) findViewById(R.id.dq_tvPage);
        questionRepository = new QuestionDatabase(this);
        // Empty default, so size() still works when the choice matches neither branch.
        questions = new ArrayList();

        if (language.equals("Gujarati")) {
            Typeface tf = Typeface.createFromAsset(nextButton.getContext().getAssets(),
                    "shruti.ttf");
            getActionBar().setDisplayShowCustomEnabled(true);
            getActionBar().setDisplayShowTitleEnabled(false);
            LayoutInflater inflator = LayoutInflater.from(activity);
            View v = inflator.inflate(R.layout.titleingujarati, null);

            TextView tv = (TextView) v.findViewById(R.id.title);
            tv.setTypeface(tf);
            if (preparationChoice.equals("QuestionsAnswers"))
                tv.setText("પ્રશ્ન જવાબ");
            else tv.setText("ચિહ્ન");

            getActionBar().setCustomView(v);

            nextButton.setTypeface(tf);
            previousButton.setTypeface(tf);
            // Two independent checks; only a matching choice replaces the empty list.
            if (preparationChoice.equals("Symbols")) {

                questions = questionRepository.getGujaratiImageQuestions();
            }
            if (preparationChoice.equals("QuestionsAnswers")) {

                questions = questionRepository.getGujaratiQuestions();
            }
        } else {
            if (preparationChoice.equals("Symbols")) {

                questions = questionRepository.getEnglishImageQuestions();
            }
            if (preparationChoice.equals("QuestionsAnswers")) {

                questions = questionRepository.getEnglishQuestions();
            }
        }

        questionCount = questions.size();

        // Ten questions per page.
        if (questionCount % 10 == 0) {
            pageCount = Math.round(questionCount / 10);
        } else {
            pageCount = Math.round(questionCount / 10) + 1;
        }
        if (currentPage == 1) {
            // Previous is always disabled on page 1, so the checks below always choose its
            // disabled image.
            previousButton.setEnabled(false);
            if (pageCount == 1) {
                nextButton.setEnabled(false);
                nextButton.setBackgroundResource(R.drawable.disclousernextdisabled);
            }
            // Each button's background follows its enabled state, set just above.
            if (!previousButton.isEnabled()) {
                previousButton.setBackgroundResource(R.drawable.disclouserpreviousdisabled);
            }
            if (!nextButton.isEnabled()) {
                nextButton.setBackgroundResource(R.drawable.disclousernextdisabled);
            }
            if (nextButton.isEnabled()) {
                nextButton.setBackgroundResource(R.drawable.disclouser);
            }
            if (previousButton.isEnabled()) {
                previousButton.setBackgroundResource(R.drawable.disclouserprevious);
            }
            // Example: page 1 gives start 1 and end 10. With 7 questions, end is capped to 7, so
            // indexes 0 to 6 are copied.
            startIndex = currentPage * 10 - 9;
            endIndex = currentPage * 10;
            if (endIndex > questionCount) {
                endIndex = questionCount;
            }

            ArrayList pageQuestions = new ArrayList();

            // startIndex - 1 converts the 1-based start to a list index.
            for (int index = startIndex - 1; index < endIndex; index++) {
                pageQuestions.add(questions.get(index));
            }
            // The adapter is chosen by preparation choice and is given the page number and
            // language.
            if (preparationChoice.equals("Symbols")) {
                listView.setAdapter(new SymbolListAdapter(
                        activity, pageQuestions, currentPage, language));
            }
            if (preparationChoice.equals("QuestionsAnswers")) {
                listView.setAdapter(new QuestionListAdapter(
                        activity, pageQuestions, currentPage, language));
            }
            // Shows the position as, for example, "1 of 3".
            pageLabel.setText(currentPage + " of " + pageCount);
        }
        // Both listeners get this activity, so they can read and change currentPage.
        nextButton.setOnClickListener(new NextQuestionListener(this));
        previousButton.setOnClickListener(new PreviousPageListener(this));
    }
}
