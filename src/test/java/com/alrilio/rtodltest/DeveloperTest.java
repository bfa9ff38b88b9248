/*
 * Robolectric tests of the Developer feedback screen, reached by clicking the developer image on
 * an English Choice menu. A filled message goes out as a mail intent inside a chooser and closes
 * the screen, an empty or blank one only raises a prompt, and the address label starts the same
 * mail without body text.
 */
package com.alrilio.rtodltest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DeveloperTest {

    private static Developer openFromMenu() {
        Choice choice = Screens.open(Choice.class, "Language", "English");
        choice.findViewById(R.id.c_ivDevelpoerImage).performClick();
        return Screens.follow(choice, Developer.class);
    }

    private static Intent mail(Developer developer) {
        // Pops the next queued start, so each call consumes one intent; a second call would see
        // the next one or null.
        Intent chooser = shadowOf(developer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real intent under EXTRA_INTENT, as Intent.createChooser builds
        // it.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("From RTO", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        return mail;
    }

    @Test
    public void sendMailsTheMessageAndCloses() {
        Developer developer = openFromMenu();
        ((EditText) developer.findViewById(R.id.dvlpr_etMsg)).setText("Please add more signs");
        developer.findViewById(R.id.dvlpr_btnSendMail).performClick();
        assertEquals("Please add more signs", mail(developer).getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(developer.isFinishing());
    }

    @Test
    public void anEmptyOrBlankMessageAsksForOneAndSendsNothing() {
        Developer developer = openFromMenu();
        // Both the empty and the all-space message must be refused the same way.
        for (String message : new String[]{"", "   "}) {
            ((EditText) developer.findViewById(R.id.dvlpr_etMsg)).setText(message);
            developer.findViewById(R.id.dvlpr_btnSendMail).performClick();
            assertEquals("Enter message", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            // Nothing queued and the screen still open, so a refused message neither sends nor
            // closes.
            assertNull(shadowOf(developer).getNextStartedActivity());
            assertFalse(developer.isFinishing());
        }
    }

    @Test
    public void theAddressLabelStartsAMailWithNoBody() {
        Developer developer = openFromMenu();
        developer.findViewById(R.id.dvlpr_tvEmailAddress).performClick();
        // The address label is expected to give no EXTRA_TEXT at all, not an empty one.
        assertNull(mail(developer).getStringExtra(Intent.EXTRA_TEXT));
    }
}
