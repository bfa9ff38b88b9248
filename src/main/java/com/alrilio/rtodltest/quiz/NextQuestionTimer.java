/*
 * Delay timer with no per-tick work; when it runs out while the test is still open, under 5 wrong
 * and under 11 correct, it restarts the test timer and shows the next question.
 */
package com.alrilio.rtodltest.quiz;

import android.os.CountDownTimer;

class NextQuestionTimer extends CountDownTimer {
    final TestAdapter quiz;

    NextQuestionTimer(TestAdapter quiz, long millis, long interval) {
        super(millis, interval);
        this.quiz = quiz;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {

        if (quiz.testState.wrongCount < 5 && quiz.testState.correctCount < 11) {
            quiz.startTestTimer();
            quiz.nextQuestion();
        }
    }
}
