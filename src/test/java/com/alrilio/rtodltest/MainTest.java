/*
 * Robolectric tests of the Main start screen: checking a language radio button and pressing
 * Continue opens Choice with that language as the Language extra, while a narrow configuration
 * gets a resolution dialog and no Continue button.
 */
package com.alrilio.rtodltest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    private static Intent continueWith(int radioId) {
        // Each call builds a fresh Main, so the English and Gujarati checks start from separate
        // screens.
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        main.findViewById(radioId).performClick();
        main.findViewById(R.id.m_btnContinue).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void continueOpensChoiceWithTheCheckedLanguage() {
        Intent english = continueWith(R.id.m_rbEnglish);
        assertEquals(Choice.class.getName(), english.getComponent().getClassName());
        assertEquals("English", english.getStringExtra("Language"));
        assertEquals("Gujarati", continueWith(R.id.m_rbGujarati).getStringExtra("Language"));
    }

    /**
     * Runs under 240 by 400 dp at mdpi, small enough that Main shows only the resolution dialog.
     */
    @Test
    @Config(qualifiers = "w240dp-h400dp-mdpi")
    public void narrowScreenGetsOnlyTheResolutionDialog() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The message is read from android.R.id.message, so the text must match exactly, spacing
        // and spelling included.
        assertEquals("Device resolution isnot appropriate for this App....Use other device ",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // A null Continue button shows the normal layout was never set.
        assertNull(main.findViewById(R.id.m_btnContinue));
    }
}
