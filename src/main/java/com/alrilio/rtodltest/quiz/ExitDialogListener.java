/*
 * Handles a press in the quiz's exit dialog, whichever button was pressed: it cancels and clears
 * the quiz timer, zeroes both counters, opens Interstitial_Add with the current language as the
 * "Language" extra, and finishes the quiz activity.
 */
package com.alrilio.rtodltest.quiz;

import android.content.DialogInterface;
import android.content.Intent;

import com.alrilio.rtodltest.Interstitial_Add;

class ExitDialogListener implements DialogInterface.OnClickListener{

    final TestAdapter quiz;
    ExitDialogListener(TestAdapter quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (quiz.timer != null) {
            quiz.timer.cancel();
            quiz.timer = null;
        }
        quiz.testState.setWrongCount(0);
        quiz.testState.setCorrectCount(0);
        Intent intent = new Intent(quiz.activity, Interstitial_Add.class);
        intent.putExtra("Language", quiz.language);
        quiz.activity.startActivity(intent);
        quiz.activity.finish();
    }
}
