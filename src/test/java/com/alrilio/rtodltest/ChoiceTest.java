/*
 * Robolectric tests of the Choice menu screen, each opened through Screens.open with a Language
 * extra. They check the English and Gujarati labels and title, that every label and image for
 * preparation, result history and developer starts its screen carrying the language, and that the
 * mock test entries first show a confirmation whose negative button only closes it.
 */
package com.alrilio.rtodltest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ChoiceTest {

    /**
     * Casts to TextView, so the id must belong to one; toString turns the CharSequence into a
     * comparable String.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void englishShowsTheLayoutLabels() {
        Choice choice = Screens.open(Choice.class, "Language", "English");
        // English uses the plain action bar title; the Gujarati test instead reads a custom title
        // view.
        assertEquals("RTO DL Test", choice.getActionBar().getTitle());
        assertEquals("Preparation", text(choice, R.id.c_tvPreparationName));
        assertEquals("Suggest", text(choice, R.id.c_tvSuggest));
    }

    @Test
    public void gujaratiShowsGujaratiLabelsAndTitleView() {
        Choice choice = Screens.open(Choice.class, "Language", "Gujarati");
        // Gujarati titles come from a custom TextView set on the action bar, not from the plain
        // title.
        TextView title = (TextView) choice.getActionBar().getCustomView();
        assertEquals("આર.ટી.ઓ. ડ્રાઇવિંગ પરીક્ષા", title.getText().toString());
        assertEquals("અભ્યાસ", text(choice, R.id.c_tvPreparationName));
        assertEquals("પરિણામ", text(choice, R.id.c_tvResultHistoryName));
    }

    @Test
    public void eachLabelAndImageOpensItsScreenWithTheLanguage() {
        Choice choice = Screens.open(Choice.class, "Language", "Gujarati");
        // Each row pairs a label with an image; screens[i] is the activity both entries of row i
        // must start.
        int[][] entries = {
                {R.id.c_tvPreparationName, R.id.c_ivPreparationImage},
                {R.id.c_tvResultHistoryName, R.id.c_ivResultHistoryImage},
                {R.id.c_tvDeveloperName, R.id.c_ivDevelpoerImage}};
        Class<?>[] screens = {Preparation_Choice.class, Show_Result_History.class, Developer.class};
        for (int i = 0; i < entries.length; i++) {
            // Label and image are both clicked, six clicks in all, each checked against the same
            // screen.
            for (int id : entries[i]) {
                choice.findViewById(id).performClick();
                // asSubclass narrows Class<?> to a Class of Activity for Screens.started, throwing
                // ClassCastException if an entry were not an activity.
                assertEquals("Gujarati", Screens.started(choice, screens[i].asSubclass(Activity.class))
                        .getStringExtra("Language"));
            }
        }
    }

    @Test
    public void mockTestAsksFirstAndNoLeavesTheMenu() {
        Choice choice = Screens.open(Choice.class, "Language", "English");
        // Label and image go through the same dialog, so both are checked in one loop.
        for (int id : new int[]{R.id.c_tvMockTestName, R.id.c_ivMockTestImage}) {
            choice.findViewById(id).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Do you want to start test?", shadowOf(dialog).getMessage().toString());
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // Idles the main looper so work posted by the button click runs before the dialog is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            // Nothing queued and the menu still open, so declining leaves everything as it was.
            assertNull(shadowOf(choice).getNextStartedActivity());
            assertFalse(choice.isFinishing());
        }
    }
}
