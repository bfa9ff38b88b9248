/*
 * Main menu screen shown after a language is chosen. onCreate loads a banner ad and reads the
 * "Language" extra. For "Gujarati" it replaces the action bar title with an inflated custom view
 * and sets each menu label's font and text. It then gives every label and its image their own
 * click listener, each built with this activity. showMessage offers a Yes/No dialog whose
 * listeners also receive this activity.
 */
package com.alrilio.rtodltest;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Choice extends Activity {

    /**
     * Shared instance from TestState.getInstance(), taken when the activity object is built.
     */
    TestState testState = TestState.getInstance();
    ImageView preparationImage;
    ImageView mockTestImage;
    ImageView resultHistoryImage;
    ImageView developerImage;
    ImageView suggestImage;
    TextView preparationLabel;
    TextView mockTestLabel;
    TextView resultHistoryLabel;
    TextView developerLabel;
    TextView suggestLabel;
    /**
     * Set to this in onCreate; showMessage uses it as the dialog context, so showMessage must run
     * after onCreate.
     */
    Activity activity;
    AlertDialog.Builder dialogBuilder;
    String language;

    /**
     * Dialog is cancelable, so back or an outside tap closes it without calling either listener.
     */
    void showMessage(String message) {
        dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setTitle("Message");
        dialogBuilder.setMessage(message);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setPositiveButton("Yes", new StartTestDialogListener(this));
        dialogBuilder.setNegativeButton("No", new CancelDialogListener(this));
        dialogBuilder.create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice);
        AdView mAdView = (AdView) findViewById(R.id.c_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        activity = this;
        getActionBar().setTitle("RTO DL Test");
        // The starting intent must carry extras with "Language". getExtras() returns null when
        // there are none, and the next line would then throw.
        Bundle extras = getIntent().getExtras();
        language = extras.getString("Language");

        preparationLabel = (TextView) findViewById(R.id.c_tvPreparationName);
        mockTestLabel = (TextView) findViewById(R.id.c_tvMockTestName);
        resultHistoryLabel = (TextView) findViewById(R.id.c_tvResultHistoryName);
        developerLabel = (TextView) findViewById(R.id.c_tvDeveloperName);
        suggestLabel = (TextView) findViewById(R.id.c_tvSuggest);
        preparationImage = (ImageView) findViewById(R.id.c_ivPreparationImage);
        mockTestImage = (ImageView) findViewById(R.id.c_ivMockTestImage);
        resultHistoryImage = (ImageView) findViewById(R.id.c_ivResultHistoryImage);
        developerImage = (ImageView) findViewById(R.id.c_ivDevelpoerImage);
        suggestImage = (ImageView) findViewById(R.id.c_ivSuggest);

        // Exact, case-sensitive match; any other language keeps the layout's own texts.
        if (language.equals("Gujarati")) {
            // The font file must be in the app's assets.
            Typeface tf = Typeface.createFromAsset(preparationLabel.getContext().getAssets(),
                    "shruti.ttf");
            // Hides the plain title and enables the custom view, so the inflated Gujarati title
            // shows instead.
            getActionBar().setDisplayShowCustomEnabled(true);
            getActionBar().setDisplayShowTitleEnabled (false);
            LayoutInflater inflator = LayoutInflater.from(activity);
            View v = inflator.inflate(R.layout.titleingujarati, null);
            TextView tv = (TextView) v.findViewById(R.id.title);
            tv.setTypeface(tf);
            tv.setText("આર.ટી.ઓ. ડ્રાઇવિંગ પરીક્ષા");
            getActionBar().setCustomView(v);
            preparationLabel.setTypeface(tf);
            preparationLabel.setText("અભ્યાસ");
            mockTestLabel.setTypeface(tf);
            mockTestLabel.setText("પરીક્ષા");
            resultHistoryLabel.setTypeface(tf);
            resultHistoryLabel.setText("પરિણામ");
            developerLabel.setTypeface(tf);
            developerLabel.setText("ડેવલોપર્સ");
            suggestLabel.setTypeface(tf);
            suggestLabel.setText("સજેસ્ટ");
        }

        // Label and image of the same entry get separate listener classes. The layout's views must
        // exist, or these calls throw on null.
        preparationLabel.setOnClickListener(new ChoicePreparationListener(this));
        preparationImage.setOnClickListener(new PreparationOpenListener(this));

        mockTestLabel.setOnClickListener(new StartTestClickListener(this));
        mockTestImage.setOnClickListener(new StartTestButtonListener(this));

        resultHistoryLabel.setOnClickListener(new ResultHistoryClickListener(this));
        resultHistoryImage.setOnClickListener(new ResultHistoryButtonListener(this));

        developerLabel.setOnClickListener(new DeveloperClickListener(this));
        developerImage.setOnClickListener(new DeveloperButtonListener(this));

        suggestLabel.setOnClickListener(new ChoiceSuggestClickListener(this));
        suggestImage.setOnClickListener(new ChoiceSuggestImageClickListener(this));

    }
}
