/*
 * Dialog button handler that abandons the running test and leaves through the interstitial ad
 * screen. It stops the timer, zeroes the shared counts, starts Interstitial_Add with the test's
 * language, and finishes the test activity.
 */
package com.alrilio.rtodltest;

import android.content.DialogInterface;
import android.content.Intent;

class ReturnHomeListener implements DialogInterface.OnClickListener{

    final Display_Question_Test test;

    ReturnHomeListener(Display_Question_Test test) {
        this.test = test;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        // Cancelling first means onFinish cannot fire later and record a result for the abandoned
        // test.
        if (test.timer != null) {
            test.timer.cancel();
            test.timer=null;
        }

        test.testState.setWrongCount(0);
        test.testState.setCorrectCount(0);

        Intent myIntent = new Intent(test, Interstitial_Add.class);
        myIntent.putExtra("Language", test.language);
        test.startActivity(myIntent);

        test.finish();

    }
}
