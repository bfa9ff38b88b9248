/*
 * Opens Choice with English as its language and clicks the suggest label, then the suggest image;
 * each must start a chooser wrapping a plain text send whose subject is the app name and whose
 * text ends with its Play Store link.
 */
package com.alrilio.rtodltest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuggestTest {

    @Test
    public void labelAndImageShareTheStoreLink() {
        Choice choice = Screens.open(Choice.class, "Language", "English");
        for (int id : new int[]{R.id.c_tvSuggest, R.id.c_ivSuggest}) {
            choice.findViewById(id).performClick();
            // Taking the next started activity removes it from Robolectric's record, so the second
            // pass checks only its own click.
            Intent chooser = shadowOf(choice).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            assertEquals("RTO DL Test", share.getStringExtra(Intent.EXTRA_SUBJECT));
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                    .endsWith("https://play.google.com/store/apps/details?id=com.alrilio.rtodltest"));
        }
    }
}
