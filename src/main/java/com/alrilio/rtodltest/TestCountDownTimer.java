/*
 * Per-question countdown for Display_Question_Test that also decides the test outcome. Each tick
 * writes the remaining time as HH:MM:SS, and running out counts as one wrong answer. While there
 * are fewer than 11 correct and fewer than 5 wrong, it restarts the timer and advances to the next
 * question. Otherwise it stops the timer, sets Pass or Fail, stores a dated result row through the
 * helper, and shows the result dialog if the activity is not finishing. Counts live in the shared
 * TestState singleton.
 */
package com.alrilio.rtodltest;

import android.os.CountDownTimer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

class TestCountDownTimer extends CountDownTimer {
    final Display_Question_Test test;

    TestCountDownTimer(Display_Question_Test test, long startTime, long interval) {
        super(startTime, interval);
        this.test = test;
    }


    @Override
    public void onFinish() {
        // An exitFlag of 1, set by ExitAppListener, marks counts left over from an exited test, so
        // they are zeroed and the flag is cleared before this timeout is scored.
        if(test.testState.exitFlag==1){
            test.testState.setWrongCount(0);
            test.testState.setCorrectCount(0);
            test.testState.exitFlag=0;
        }
        // A timeout scores as a wrong answer; for example, 4 wrong becomes 5, which ends the test
        // as Fail.
        test.testState.setWrongCount(test.testState.getWrongCount()+1);
        // Both thresholds are read after the increment: 11 correct passes and 5 wrong fails.
        if(test.testState.correctCount<11 && test.testState.wrongCount<5) {
            test.startTimer();
            test.showNextQuestion();
        }
        else {
            if(test.timer!=null){
                test.timer.cancel();
                test.timer=null;
            }

            // correctCount is tested first, so Pass wins if both thresholds are met at once.
            if (test.testState.correctCount >= 11) {
                test.result = "Pass";
            }
            else if (test.testState.wrongCount >= 5) {
                test.result = "Fail";
            }

            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM,yyyy");
            // hh is the 12-hour hour that goes with the AM/PM marker, as in "02:05 PM".
            SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");

            String date = dateFormat.format(calendar.getTime());
            String time = timeFormat.format(calendar.getTime());
            // The new ResultID is the table's current maximum plus one; an empty table reads as 0,
            // so the first stored result gets ID 1.
            int resultId = test.helper.getLastResultId();

            resultId = resultId + 1;

            test.helper.insertResult(resultId, date, time, test.result, test.language);

            if (test.testState.correctCount >= 11) {
                // The isFinishing check keeps a dialog from being shown on an activity that is
                // closing.
                if (!test.isFinishing()) {
                    test.showResultDialog("You are Qualified", test.testState.wrongCount, test.testState.correctCount);
                }
            } else if (test.testState.wrongCount >= 5) {
                if (!test.isFinishing()) {
                    test.showResultDialog("You are Disqualified", test.testState.wrongCount, test.testState.correctCount);
                }
            }



        }
    }

    @Override
    public void onTick(long millisUntilFinished) {

        // Each field is what remains after the larger units are removed; for example, 3,725,000 ms
        // gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds, so "01:02:05".
        test.timerView.setText(String.format(
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        - TimeUnit.HOURS
                        .toMinutes(TimeUnit.MILLISECONDS
                                .toHours(millisUntilFinished)),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                        - TimeUnit.MINUTES
                        .toSeconds(TimeUnit.MILLISECONDS
                                .toMinutes(millisUntilFinished))));

    }
}
