/*
 * Robolectric tests of Show_Result_History, reached from the English Choice menu. With three
 * results inserted for two languages it lists only the two English ones, newest first, with Fail
 * in Red and Pass in Green, and the action_search menu item deletes just those; with none stored a
 * message dialog appears and OK closes the screen.
 */
package com.alrilio.rtodltest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alrilio.rtodltest.database.QuestionDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ResultHistoryTest {

    private static Show_Result_History openFromMenu() {
        Choice choice = Screens.open(Choice.class, "Language", "English");
        choice.findViewById(R.id.c_tvResultHistoryName).performClick();
        return Screens.follow(choice, Show_Result_History.class);
    }

    private static TextView view(View row, int id) {
        return row.findViewById(id);
    }

    @Test
    public void showsTheLanguagesResultsNewestFirstAndDeletesOnlyThem() {
        QuestionDatabase database = new QuestionDatabase(RuntimeEnvironment.getApplication());
        // Inserted before the screen opens so the list loads them; ids 1 and 3 are English and 2
        // is Gujarati.
        database.insertResult(1, "01 Dec,2026", "10:00 AM", "Pass", "English");
        database.insertResult(2, "02 Dec,2026", "11:00 AM", "Fail", "Gujarati");
        database.insertResult(3, "03 Dec,2026", "12:00 PM", "Fail", "English");
        Show_Result_History history = openFromMenu();
        ListView list = history.findViewById(R.id.srh_lvResultHistory);
        // Only the English rows show: 2 of the 3.
        assertEquals(2, list.getAdapter().getCount());
        View newest = Screens.row(list, 0);
        // Numbering restarts at 1 for the newest row, the one inserted with id 3.
        assertEquals("1. ", view(newest, R.id.rh_tvIndex).getText().toString());
        // Date and time are joined with a spaced bar.
        assertEquals("03 Dec,2026 | 12:00 PM", view(newest, R.id.rh_tvDateTime).getText().toString());
        assertEquals(history.getResources().getColor(R.color.Red), view(newest, R.id.rh_tvResult).getCurrentTextColor());
        View older = Screens.row(list, 1);
        assertEquals("Pass", view(older, R.id.rh_tvResult).getText().toString());
        assertEquals(history.getResources().getColor(R.color.Green), view(older, R.id.rh_tvResult).getCurrentTextColor());

        // Clicking the action_search item removes the English results and keeps the Gujarati one.
        shadowOf(history).clickMenuItem(R.id.action_search);
        assertEquals(0, database.getResults("English").size());
        assertEquals(1, database.getResults("Gujarati").size());
    }

    @Test
    public void withNoResultsAMessageShowsAndOkClosesTheScreen() {
        Show_Result_History history = openFromMenu();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please give test to view result.", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the OK click's posted work run so finishing can be checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(history.isFinishing());
    }
}
