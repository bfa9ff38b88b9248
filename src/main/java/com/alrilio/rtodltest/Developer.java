/*
 * Feedback screen. onCreate loads a banner ad, reads the "Language" extra and, for "Gujarati",
 * swaps the action bar title for an inflated custom view with a Gujarati font. It then finds the
 * send button, message field and labels, and attaches mail listeners that receive this activity.
 * showMessage shows a cancelable dialog with a single OK button.
 */
package com.alrilio.rtodltest;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Developer extends Activity {

    AlertDialog.Builder dialogBuilder;
    Activity activity;
    Button sendButton;
    TextView emailLabel;
    TextView titleLabel;
    TextView extraLabel;
    String language;
    String messageText;
    EditText messageInput;
    /**
     * Single-entry recipient array kept on the activity.
     */
    String[] recipients = new String[]{"feedback@mail.example"};

    /**
     * Uses activity, which is set in onCreate, as the dialog context.
     */
    void showMessage(String message) {
        dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setMessage(message);
        dialogBuilder.setCancelable(true);

        dialogBuilder.setPositiveButton(
                "OK",
                new DeveloperDialogCancelListener(this));

        dialogBuilder.create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer);

        activity = this;
        // Requires "Language" in the intent extras, as on the other screens.
        Bundle extras = getIntent().getExtras();
        language = extras.getString("Language");

        AdView mAdView = (AdView) findViewById(R.id.dvlpr_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        getActionBar().setTitle("Developed By");
        if (language.equals("Gujarati")) {
            getActionBar().setDisplayShowCustomEnabled(true);
            getActionBar().setDisplayShowTitleEnabled(false);
            LayoutInflater inflator = LayoutInflater.from(activity);
            View v = inflator.inflate(R.layout.titleingujarati, null);

            // The font is loaded through the inflated title's context and must exist in the
            // assets.
            Typeface tf = Typeface.createFromAsset(v.findViewById(R.id.title).getContext().getAssets(),
                    "shruti.ttf");

            TextView tv = (TextView) v.findViewById(R.id.title);
            tv.setTypeface(tf);
            tv.setText("ડેવલોપર્સ");

            getActionBar().setCustomView(v);


        }
        // These lookups must follow setContentView, because they search the inflated layout.
        sendButton = (Button) findViewById(R.id.dvlpr_btnSendMail);
        messageInput = (EditText) findViewById(R.id.dvlpr_etMsg);
        emailLabel = (TextView) findViewById(R.id.dvlpr_tvEmailAddress);
        extraLabel = (TextView) findViewById(R.id.textView4);
        titleLabel = (TextView) findViewById(R.id.dvlpr_tvLbl);
        // The button and the address label each get their own mail listener.
        sendButton.setOnClickListener(new SendMailListener(this));
        emailLabel.setOnClickListener(new SendBlankMailListener(this));
    }


}
