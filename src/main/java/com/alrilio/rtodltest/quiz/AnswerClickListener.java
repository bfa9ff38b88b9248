/*
 * Scores one answer tap for a question and shows the outcome on its views. It locks the submit
 * button and the three options, compares the checked option's label with the expected answer, and
 * moves the correct or wrong counter held in the quiz's testState. Once a pick brings the counts
 * to 11 correct or 5 wrong, it stops the quiz timer and calls finishTest. It then colours the
 * right option green and a wrong pick red, bolds the marked options, and hands over by cancelling
 * the quiz timer and calling startElapsedTimer.
 */
package com.alrilio.rtodltest.quiz;

import android.graphics.Typeface;
import android.view.View;

import com.alrilio.rtodltest.R;

/**
 * Built with the quiz, the views of the question on screen and that question's answer text;
 * matching is exact String equality on the option labels, so a label that differs in case or
 * spacing never counts as correct.
 */
class AnswerClickListener implements View.OnClickListener {
    /**
     * Shared quiz state read and changed here: submit button, testState counters and exit flag,
     * timer, language, and the finishTest and startElapsedTimer steps.
     */
    final TestAdapter quiz;
    final QuestionViews views;
    /**
     * Expected answer text, compared with each option's displayed label.
     */
    final String answer;

    AnswerClickListener(final TestAdapter quiz, QuestionViews views, String answer) {
        this.quiz = quiz;
        this.views = views;
        this.answer = answer;
    }

    @Override
    public void onClick(View v) {
        // The submit button and all three options are disabled before scoring, so this question
        // cannot be answered a second time.
        quiz.submitButton.setEnabled(false);
        // The greyed look comes from the DisabledButton colour resource, read through the button's
        // own context.
        quiz.submitButton.setBackgroundColor(quiz.submitButton.getContext().getResources().getColor(R.color.DisabledButton));
        views.option1.setEnabled(false);
        views.option2.setEnabled(false);
        views.option3.setEnabled(false);
        // The three isChecked tests are separate if statements, not else-if; each checked option
        // runs its own scoring block.
        if (views.option1.isChecked()) {
            if (views.option1.getText().toString().equals(answer)) {
                // a set flag means the counters start again from zero
                if (quiz.testState.exitFlag == 1) {
                    // Because the reset comes before the increment below, this pick leaves correct
                    // at 1 and wrong at 0.
                    quiz.testState.setWrongCount(0);
                    quiz.testState.setCorrectCount(0);
                    quiz.testState.exitFlag = 0;
                }
                // A correct pick raises the correct count by one; the wrong count stays.
                quiz.testState.setCorrectCount(quiz.testState.getCorrectCount() + 1);
                // The score line is rewritten only on correct picks, from the correctCount field;
                // wrong picks leave it as it was.
                views.scoreText.setText("Correct Answer : " + String.valueOf(quiz.testState.correctCount));

                // End-of-test limits are 11 correct or 5 wrong; after a correct pick the wrong
                // test can only hold if 5 wrong were already counted. The timer is cancelled and
                // nulled before finishTest so it cannot fire on the finished test.
                if (quiz.testState.correctCount >= 11 || quiz.testState.wrongCount >= 5) {
                    if (quiz.timer != null) {
                        quiz.timer.cancel();
                        quiz.timer = null;
                    }
                    // finishTest does not end this method: the colouring and timer steps below
                    // still run.
                    quiz.finishTest();
                }
                // The picked option is the right one, so it alone turns green and bold; the other
                // two are set to black at normal weight.
                views.option1.setTextColor(views.option1.getContext().getResources().getColor(R.color.Green));
                views.option2.setTextColor(views.option2.getContext().getResources().getColor(R.color.Black));
                views.option3.setTextColor(views.option3.getContext().getResources().getColor(R.color.Black));
                // For Gujarati the typeface is loaded from the shruti.ttf asset on each call,
                // using the question text's context; every other language uses the system
                // sans-serif face with the same bold pattern.
                if (quiz.language.equals("Gujarati")) {
                    Typeface typeface = Typeface.createFromAsset(views.questionText.getContext().getAssets(), "shruti.ttf");
                    views.option1.setTypeface(typeface, Typeface.BOLD);
                    views.option2.setTypeface(typeface, Typeface.NORMAL);
                    views.option3.setTypeface(typeface, Typeface.NORMAL);
                } else {
                    views.option1.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                    views.option2.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                    views.option3.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                }
                // This cancel runs on every correct pick, also when the end check above did not
                // fire, so the quiz timer is stopped and nulled before startElapsedTimer is
                // called.
                if (quiz.timer != null) {
                    quiz.timer.cancel();
                    quiz.timer = null;
                }
                quiz.startElapsedTimer();

            } else if (!views.option1.getText().toString().equals(answer)) {
                if (quiz.testState.exitFlag == 1) {
                    quiz.testState.setWrongCount(0);
                    quiz.testState.setCorrectCount(0);
                    quiz.testState.exitFlag = 0;
                }
                // A wrong pick raises the wrong count by one; the correct count stays.
                quiz.testState.setWrongCount(quiz.testState.getWrongCount() + 1);
                // Example: four earlier wrong picks plus this one make 5, so the timer is stopped
                // and finishTest runs; the colours below are still applied.
                if (quiz.testState.correctCount >= 11 || quiz.testState.wrongCount >= 5) {
                    if (quiz.timer != null) {
                        quiz.timer.cancel();
                        quiz.timer = null;
                    }
                    quiz.finishTest();
                }
                // Only option 2 and option 3 are searched for the right answer; the matching one
                // turns green and bold and the picked option red and bold. If neither label equals
                // answer, no colour or typeface changes at all.
                if (views.option2.getText().toString().equals(answer)) {
                    views.option1.setTextColor(views.option1.getContext().getResources().getColor(R.color.Red));
                    views.option2.setTextColor(views.option2.getContext().getResources().getColor(R.color.Green));
                    views.option3.setTextColor(views.option3.getContext().getResources().getColor(R.color.Black));
                    if (quiz.language.equals("Gujarati")) {
                        Typeface typeface = Typeface.createFromAsset(views.questionText.getContext().getAssets(), "shruti.ttf");
                        views.option1.setTypeface(typeface, Typeface.BOLD);
                        views.option2.setTypeface(typeface, Typeface.BOLD);
                        views.option3.setTypeface(typeface, Typeface.NORMAL);
                    } else {
                        views.option1.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                        views.option2.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                        views.option3.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                    }
                } else if (views.option3.getText().toString().equals(answer)) {
                    views.option1.setTextColor(views.option1.getContext().getResources().getColor(R.color.Red));
                    views.option2.setTextColor(views.option2.getContext().getResources().getColor(R.color.Black));
                    views.option3.setTextColor(views.option3.getContext().getResources().getColor(R.color.Green));
                    if (quiz.language.equals("Gujarati")) {
                        Typeface typeface = Typeface.createFromAsset(views.questionText.getContext().getAssets(), "shruti.ttf");
                        views.option1.setTypeface(typeface, Typeface.BOLD);
                        views.option2.setTypeface(typeface, Typeface.NORMAL);
                        views.option3.setTypeface(typeface, Typeface.BOLD);
                    } else {
                        views.option1.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                        views.option2.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        views.option3.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                    }
                }
                // The timer handover runs even when finishTest was just called above.
                if (quiz.timer != null) {
                    quiz.timer.cancel();
                    quiz.timer = null;
                }
                quiz.startElapsedTimer();

            }
        }
        // Option 2 branch follows the same steps; on a wrong pick option 1 is tested before option
        // 3 for the right answer.
        if (views.option2.isChecked()) {

            // Option 2 is the correct one: counters, score line and end check run exactly as for
            // option 1.
            if (views.option2.getText().toString().equals(answer)) {
                if (quiz.testState.exitFlag == 1) {
                    quiz.testState.setWrongCount(0);
                    quiz.testState.setCorrectCount(0);
                    quiz.testState.exitFlag = 0;
                }
                quiz.testState.setCorrectCount(quiz.testState.getCorrectCount() + 1);
                views.scoreText.setText("Correct Answer : " + String.valueOf(quiz.testState.correctCount));

                if (quiz.testState.correctCount >= 11 || quiz.testState.wrongCount >= 5) {
                    if (quiz.timer != null) {
                        quiz.timer.cancel();
                        quiz.timer = null;
                    }
                    quiz.finishTest();
                }
                // Only option 2 is marked: green and bold, with options 1 and 3 black at normal
                // weight.
                views.option1.setTextColor(views.option1.getContext().getResources().getColor(R.color.Black));
                views.option2.setTextColor(views.option2.getContext().getResources().getColor(R.color.Green));
                views.option3.setTextColor(views.option3.getContext().getResources().getColor(R.color.Black));
                if (quiz.language.equals("Gujarati")) {
                    Typeface typeface = Typeface.createFromAsset(views.questionText.getContext().getAssets(), "shruti.ttf");
                    views.option1.setTypeface(typeface, Typeface.NORMAL);
                    views.option2.setTypeface(typeface, Typeface.BOLD);
                    views.option3.setTypeface(typeface, Typeface.NORMAL);
                } else {
                    views.option1.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                    views.option2.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                    views.option3.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                }
                if (quiz.timer != null) {
                    quiz.timer.cancel();
                    quiz.timer = null;
                }
                quiz.startElapsedTimer();

            } else if (!views.option2.getText().toString().equals(answer)) {

                // The flag is cleared here too, so only the first pick after it was set sees the
                // reset; later picks keep counting.
                if (quiz.testState.exitFlag == 1) {
                    quiz.testState.setWrongCount(0);
                    quiz.testState.setCorrectCount(0);
                    quiz.testState.exitFlag = 0;
                }
                quiz.testState.setWrongCount(quiz.testState.getWrongCount() + 1);
                if (quiz.testState.correctCount >= 11 || quiz.testState.wrongCount >= 5) {
                    if (quiz.timer != null) {
                        quiz.timer.cancel();
                        quiz.timer = null;
                    }
                    quiz.finishTest();
                }
                // Option 1 holds the answer: it turns green, the picked option 2 red, and option 3
                // stays black at normal weight.
                if (views.option1.getText().toString().equals(answer)) {

                    views.option1.setTextColor(views.option1.getContext().getResources().getColor(R.color.Green));
                    views.option2.setTextColor(views.option2.getContext().getResources().getColor(R.color.Red));
                    views.option3.setTextColor(views.option3.getContext().getResources().getColor(R.color.Black));
                    if (quiz.language.equals("Gujarati")) {
                        Typeface typeface = Typeface.createFromAsset(views.questionText.getContext().getAssets(), "shruti.ttf");
                        views.option1.setTypeface(typeface, Typeface.BOLD);
                        views.option2.setTypeface(typeface, Typeface.BOLD);
                        views.option3.setTypeface(typeface, Typeface.NORMAL);
                    } else {
                        views.option1.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                        views.option2.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                        views.option3.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                    }
                } else if (views.option3.getText().toString().equals(answer)) {
                    views.option1.setTextColor(views.option1.getContext().getResources().getColor(R.color.Black));
                    views.option2.setTextColor(views.option2.getContext().getResources().getColor(R.color.Red));
                    views.option3.setTextColor(views.option3.getContext().getResources().getColor(R.color.Green));
                    if (quiz.language.equals("Gujarati")) {
                        Typeface typeface = Typeface.createFromAsset(views.questionText.getContext().getAssets(), "shruti.ttf");
                        views.option1.setTypeface(typeface, Typeface.NORMAL);
                        views.option2.setTypeface(typeface, Typeface.BOLD);
                        views.option3.setTypeface(typeface, Typeface.BOLD);
                    } else {
                        views.option1.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        views.option2.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                        views.option3.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                    }
                }
                if (quiz.timer != null) {
                    quiz.timer.cancel();
                    quiz.timer = null;
                }
                quiz.startElapsedTimer();

            }
        }
        // Option 3 branch; when it is picked wrongly, option 1 is tested before option 2 for the
        // right answer.
        if (views.option3.isChecked()) {

            // Option 3 is the correct one; it alone turns green and bold below.
            if (views.option3.getText().toString().equals(answer)) {
                if (quiz.testState.exitFlag == 1) {
                    quiz.testState.setWrongCount(0);
                    quiz.testState.setCorrectCount(0);
                    quiz.testState.exitFlag = 0;
                }
                quiz.testState.setCorrectCount(quiz.testState.getCorrectCount() + 1);
                views.scoreText.setText("Correct Answer : " + String.valueOf(quiz.testState.correctCount));

                // Example: with correctCount at 11 after this pick, the test ends whatever the
                // wrong count is.
                if (quiz.testState.correctCount >= 11 || quiz.testState.wrongCount >= 5) {
                    if (quiz.timer != null) {
                        quiz.timer.cancel();
                        quiz.timer = null;
                    }
                    quiz.finishTest();
                }
                views.option1.setTextColor(views.option1.getContext().getResources().getColor(R.color.Black));
                views.option2.setTextColor(views.option2.getContext().getResources().getColor(R.color.Black));
                views.option3.setTextColor(views.option3.getContext().getResources().getColor(R.color.Green));
                if (quiz.language.equals("Gujarati")) {
                    Typeface typeface = Typeface.createFromAsset(views.questionText.getContext().getAssets(), "shruti.ttf");
                    views.option1.setTypeface(typeface, Typeface.NORMAL);
                    views.option2.setTypeface(typeface, Typeface.NORMAL);
                    views.option3.setTypeface(typeface, Typeface.BOLD);
                } else {
                    views.option1.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                    views.option2.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                    views.option3.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                }
                if (quiz.timer != null) {
                    quiz.timer.cancel();
                    quiz.timer = null;
                }
                quiz.startElapsedTimer();

            } else if (!views.option3.getText().toString().equals(answer)) {

                if (quiz.testState.exitFlag == 1) {
                    quiz.testState.setWrongCount(0);
                    quiz.testState.setCorrectCount(0);
                    quiz.testState.exitFlag = 0;
                }
                quiz.testState.setWrongCount(quiz.testState.getWrongCount() + 1);
                // Example: wrongCount at 5 after this pick ends the test even if 10 correct were
                // counted.
                if (quiz.testState.correctCount >= 11 || quiz.testState.wrongCount >= 5) {
                    if (quiz.timer != null) {
                        quiz.timer.cancel();
                        quiz.timer = null;
                    }
                    quiz.finishTest();
                }
                // Marks go on the answer and on the picked option 3; if option 1 and option 2 both
                // equal answer, only option 1 is marked, since it is tested first.
                if (views.option1.getText().toString().equals(answer)) {

                    views.option1.setTextColor(views.option1.getContext().getResources().getColor(R.color.Green));
                    views.option2.setTextColor(views.option2.getContext().getResources().getColor(R.color.Black));
                    views.option3.setTextColor(views.option3.getContext().getResources().getColor(R.color.Red));
                    if (quiz.language.equals("Gujarati")) {
                        Typeface typeface = Typeface.createFromAsset(views.questionText.getContext().getAssets(), "shruti.ttf");
                        views.option1.setTypeface(typeface, Typeface.BOLD);
                        views.option2.setTypeface(typeface, Typeface.NORMAL);
                        views.option3.setTypeface(typeface, Typeface.BOLD);
                    } else {
                        views.option1.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                        views.option2.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        views.option3.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                    }
                } else if (views.option2.getText().toString().equals(answer)) {
                    views.option1.setTextColor(views.option1.getContext().getResources().getColor(R.color.Black));
                    views.option2.setTextColor(views.option2.getContext().getResources().getColor(R.color.Green));
                    views.option3.setTextColor(views.option3.getContext().getResources().getColor(R.color.Red));
                    if (quiz.language.equals("Gujarati")) {
                        Typeface typeface = Typeface.createFromAsset(views.questionText.getContext().getAssets(), "shruti.ttf");
                        views.option1.setTypeface(typeface, Typeface.NORMAL);
                        views.option2.setTypeface(typeface, Typeface.BOLD);
                        views.option3.setTypeface(typeface, Typeface.BOLD);
                    } else {
                        views.option1.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        views.option2.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                        views.option3.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                    }
                }
                if (quiz.timer != null) {
                    quiz.timer.cancel();
                    quiz.timer = null;
                }
                // The elapsed timer is started here after every scored pick of option 3, right or
                // wrong.
                quiz.startElapsedTimer();

            }
        }

    }
}
