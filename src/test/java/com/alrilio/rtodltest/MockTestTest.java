/*
 * Robolectric tests of the mock test on Display_Question_Test, reached from the Choice menu by
 * Mock Test then Yes. They answer questions right or wrong through the radio options and Confirm,
 * then let main-looper time pass so the screen moves on after a second or times a question out
 * after 42 seconds. They check the counts held in TestState's shared instance, the result dialog,
 * the result stored in QuestionDatabase, Back's quit dialog and recreation. Eleven correct answers
 * pass, and five wrong ones, by answer or timeout, fail.
 */
package com.alrilio.rtodltest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alrilio.rtodltest.database.QuestionDatabase;
import com.alrilio.rtodltest.model.Question;
import com.alrilio.rtodltest.model.TestSummary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MockTestTest {

    /**
     * The three radio ids of a row; answer scans them in this order.
     */
    private static final int[] OPTIONS = {R.id.qtl_rbOptionA, R.id.qtl_rbOptionB, R.id.qtl_rbOptionC};

    /** From the menu: Mock Test, then Yes. */
    private static ActivityController<Display_Question_Test> startTestScreen(String language) {
        Choice choice = Screens.open(Choice.class, "Language", language);
        choice.findViewById(R.id.c_tvMockTestName).performClick();
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        // The intent Choice started is replayed into a new controller, and setup takes it through
        // create, start and resume before any test step.
        return Robolectric.buildActivity(Display_Question_Test.class,
                Screens.started(choice, Display_Question_Test.class)).setup();
    }

    private static Display_Question_Test startTest(String language) {
        return startTestScreen(language).get();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling after the click lets work posted by the button run before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void wait(int millis) {
        // Moves the main looper clock forward by millis in one call and runs every delayed message
        // that falls due, so one wait can cover several timeouts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static View row(Display_Question_Test test) {
        ListView list = test.findViewById(R.id.dqt_lvQuestion);
        // Measure and layout give the list children; without them getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // Child 0 is the row for the item at position 0, which answer also reads as the current
        // question.
        return list.getChildAt(0);
    }

    /** Picks the correct or a wrong option of the question shown and confirms it. */
    private static View answer(Display_Question_Test test, boolean correct) {
        View row = row(test);
        // The correct answer is the text of the item at position 0; an option is correct when its
        // label equals it.
        String answer = ((Question) ((ListView) test.findViewById(R.id.dqt_lvQuestion)).getItemAtPosition(0)).getAnswer();
        for (int id : OPTIONS) {
            RadioButton option = row.findViewById(id);
            // A wrong pick takes the first option whose text differs from the answer; break stops
            // after one click.
            if (option.getText().toString().equals(answer) == correct) {
                option.performClick();
                break;
            }
        }
        test.findViewById(R.id.dqt_btnConfirm).performClick();
        return row;
    }

    private static String resultMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static String storedResult(Display_Question_Test test, String language) {
        // Exactly one stored row is required, so each test may finish only one run.
        ArrayList results = new QuestionDatabase(test).getResults(language);
        assertEquals(1, results.size());
        return ((TestSummary) results.get(0)).getResult();
    }

    @Test
    public void confirmScoresThePickColoursTheOptionsAndMovesOn() {
        Display_Question_Test test = startTest("English");
        Button confirm = test.findViewById(R.id.dqt_btnConfirm);
        // Confirm starts disabled until an option is picked, and is disabled again after
        // confirming.
        assertFalse(confirm.isEnabled());
        // The label reads position/total: 1/15 for the first of the fifteen drawn questions.
        assertEquals("1/15", Screens.text(row(test), R.id.qtl_tvLbl));
        View row = answer(test, false);
        // TestState is one shared instance, so its counts outlive a screen; the pass test later
        // sees it reset to 0.
        assertEquals(1, TestState.getInstance().getWrongCount());
        assertFalse(confirm.isEnabled());
        int green = test.getResources().getColor(R.color.Green);
        int red = test.getResources().getColor(R.color.Red);
        int greens = 0;
        int reds = 0;
        for (int id : OPTIONS) {
            RadioButton option = row.findViewById(id);
            greens += option.getCurrentTextColor() == green ? 1 : 0;
            // Red counts only on the checked option, so a wrong pick gives one Red (the pick) and
            // one Green (the right option).
            reds += option.getCurrentTextColor() == red && option.isChecked() ? 1 : 0;
        }
        assertEquals(1, greens);
        assertEquals(1, reds);

        // One second after confirming, the next question shows: 2/15.
        wait(1000);
        assertEquals("2/15", Screens.text(row(test), R.id.qtl_tvLbl));
        ((RadioButton) row(test).findViewById(R.id.qtl_rbOptionB)).performClick();
        assertTrue(confirm.isEnabled());
        answer(test, true);
        assertEquals(1, TestState.getInstance().getCorrectCount());
        assertEquals("Correct Answer : 1", Screens.text(row(test), R.id.qtl_tvCorrectAnswer));
    }

    @Test
    public void elevenCorrectAnswersPassAndOkGoesHomeThroughTheInterstitial() {
        Display_Question_Test test = startTest("English");
        // Eleven correct answers, each followed by the one-second move, end the test with a pass.
        for (int i = 0; i < 11; i++) {
            answer(test, true);
            wait(1000);
        }
        assertEquals("You are Qualified", resultMessage());
        assertEquals("Pass", storedResult(test, "English"));
        // OK on the result dialog starts Interstitial_Add with the language, finishes this screen
        // and clears TestState.
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("English", Screens.started(test, Interstitial_Add.class).getStringExtra("Language"));
        assertTrue(test.isFinishing());
        assertEquals(0, TestState.getInstance().getCorrectCount());
    }

    @Test
    public void fiveWrongAnswersFailInGujarati() {
        Display_Question_Test test = startTest("Gujarati");
        // Gujarati uses a custom title view and translated button text.
        assertEquals("પરીક્ષા", ((TextView) test.getActionBar().getCustomView()).getText().toString());
        assertEquals("નક્કી કરો", ((Button) test.findViewById(R.id.dqt_btnConfirm)).getText().toString());
        for (int i = 0; i < 5; i++) {
            answer(test, false);
            wait(1000);
        }
        assertEquals("You are Disqualified", resultMessage());
        assertEquals("Fail", storedResult(test, "Gujarati"));
        // Results are stored per language, so the English list stays empty.
        assertEquals(0, new QuestionDatabase(test).getResults("English").size());
    }

    @Test
    public void fiveTimeoutsFromTheStartFailAndOkGoesHome() {
        Display_Question_Test test = startTest("English");
        TextView title = test.findViewById(R.id.textView1);
        // The countdown starts at 41 seconds, so a 42 s wait is enough for one question to time
        // out.
        assertEquals("00:00:41", title.getText().toString());
        // One timeout counts as one wrong answer and moves on to 2/15.
        wait(42000);
        assertEquals(1, TestState.getInstance().getWrongCount());
        assertEquals("2/15", Screens.text(row(test), R.id.qtl_tvLbl));
        // Four more timeouts make five wrong and end the test in failure.
        wait(4 * 42000);
        assertEquals("You are Disqualified", resultMessage());
        assertEquals("Fail", storedResult(test, "English"));
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("English", Screens.started(test, Interstitial_Add.class).getStringExtra("Language"));
        assertTrue(test.isFinishing());
    }

    @Test
    public void timeoutsAfterAnAnswerCountWrongAndFail() {
        Display_Question_Test test = startTest("English");
        answer(test, true);
        // 1000 ms for the move after the correct answer plus 42000 for a timeout on question 2,
        // landing on 3/15 with one wrong.
        wait(1000 + 42000);
        assertEquals(1, TestState.getInstance().getWrongCount());
        assertEquals("3/15", Screens.text(row(test), R.id.qtl_tvLbl));
        wait(4 * 42000);
        assertEquals("You are Disqualified", resultMessage());
        assertEquals("Fail", storedResult(test, "English"));
    }

    @Test
    public void rotatingTheScreenLeavesOnlyTheNewTestsCountdownRunning() {
        ActivityController<Display_Question_Test> screen = startTestScreen("English");
        // recreate destroys and rebuilds the activity as a rotation does; the test expects the old
        // screen's countdown to stop with it.
        screen.recreate();
        answer(screen.get(), false);
        wait(1000);
        screen.recreate();
        // Exactly two wrong are expected, one picked and one timed out, with the row at 2/15 after
        // the second recreation.
        wait(42000);
        assertEquals(2, TestState.getInstance().getWrongCount());
        assertEquals("2/15", Screens.text(row(screen.get()), R.id.qtl_tvLbl));
    }

    @Test
    public void backAsksToQuitNoGoesOnYesResetsAndEndsTheProcess() {
        Display_Question_Test test = startTest("English");
        answer(test, false);
        // Back shows a quit dialog instead of leaving.
        test.onBackPressed();
        AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to quit test?", shadowOf(quit).getMessage().toString());
        click(quit, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(quit.isShowing());
        // After No the test keeps running: the one-second move still happens.
        wait(1000);
        assertEquals("2/15", Screens.text(row(test), R.id.qtl_tvLbl));

        test.onBackPressed();
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, TestState.getInstance().getWrongCount());
        // Yes resets TestState and kills the app's own process, which ShadowProcess records.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
