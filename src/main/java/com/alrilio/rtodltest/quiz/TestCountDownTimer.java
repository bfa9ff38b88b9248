/*
 * Per-question countdown: each tick shows the time left as hh:mm:ss, and running out counts as a
 * wrong answer. When that brings the counts to 11 correct or 5 wrong it stores Pass or Fail with
 * the date and time in QuestionDatabase and shows the result dialog; otherwise it restarts and
 * moves on.
 */
package com.alrilio.rtodltest.quiz;

import android.os.CountDownTimer;

import com.alrilio.rtodltest.database.QuestionDatabase;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

class TestCountDownTimer extends CountDownTimer {
    final TestAdapter quiz;
    TestCountDownTimer(TestAdapter quiz, long millis, long interval) {
        super(millis, interval);
        this.quiz = quiz;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Hours, then the minutes and seconds left over after whole hours and minutes: 3,725,000
        // ms gives 01:02:05.
        quiz.timerView.setText(String.format("%02d:%02d:%02d",
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
    }

    @Override
    public void onFinish() {
        if (quiz.testState.exitFlag == 1) {
            quiz.testState.setWrongCount(0);
            quiz.testState.setCorrectCount(0);
            quiz.testState.exitFlag = 0;
        }
        // The flag reset comes first, then the timeout counts as one wrong answer, as a wrong pick
        // does.
        quiz.testState.setWrongCount(quiz.testState.getWrongCount() + 1);
        if (quiz.testState.correctCount >= 11 || quiz.testState.wrongCount >= 5) {
            if (quiz.timer != null) {
                quiz.timer.cancel();
                quiz.timer = null;
            }
            // Correct is tested first, so if both limits hold the result is Pass and the Qualified
            // dialog shows.
            if(quiz.testState.correctCount >= 11)
                quiz.result = "Pass";
            else if(quiz.testState.wrongCount >= 5)
                quiz.result = "Fail";

            Calendar cal = Calendar.getInstance();
            // Patterns give day, short month and year, and 12-hour time with an AM/PM marker, in
            // the device's default locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM,yyyy");
            SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");
            String date = dateFormat.format(cal.getTime());
            String time = timeFormat.format(cal.getTime());

            // A new QuestionDatabase is opened here; the stored row id is one past
            // getLastResultId.
            quiz.database = new QuestionDatabase(quiz.activity);
            quiz.database.insertResult(quiz.database.getLastResultId() + 1, date, time, quiz.result,quiz.language);
            if (quiz.testState.correctCount >= 11) {
                if(!quiz.activity.isFinishing()){
                    quiz.showResultDialog("You are Qualified",quiz.testState.wrongCount,quiz.testState.correctCount);
                }
            }
            else if (quiz.testState.wrongCount >= 5) {
                if(!quiz.activity.isFinishing()) {
                    quiz.showResultDialog("You are Disqualified",quiz.testState.wrongCount, quiz.testState.correctCount);
                }
            }
        }else {
            // Below both limits the timeout simply advances: the timer restarts and the next
            // question is shown.
            quiz.startTestTimer();
            quiz.nextQuestion();
        }
    }
}
