/*
 * Robolectric test of the two interstitial screens, each subclassed to count finishActivity calls.
 * Creating them finishes both once straight away, and idling the main looper lets the ad load,
 * after which each finishes a second time.
 */
package com.alrilio.rtodltest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    /** Counts how often the screen is finished. */
    public static class CountingAdd extends Interstitial_Add {
        /**
         * Read by the test after create and after idling: 1, then 2.
         */
        int finishes;

        @Override
        public void finishActivity() {
            finishes++;
            super.finishActivity();
        }
    }

    /** Counts how often the screen is finished. */
    public static class CountingPreparationAdd extends Interstistial_Add_Preparation {
        int finishes;

        @Override
        public void finishActivity() {
            finishes++;
            super.finishActivity();
        }
    }

    @Test
    public void bothFinishAtOnceAndAgainWhenTheLoadedAdCloses() {
        // Only CountingAdd gets a Language extra; the preparation screen is built without one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountingAdd.class)
                .putExtra("Language", "English");
        CountingAdd add = Robolectric.buildActivity(CountingAdd.class, intent).create().get();
        CountingPreparationAdd preparation = Robolectric.buildActivity(CountingPreparationAdd.class).create().get();
        assertTrue(add.isFinishing());
        assertTrue(preparation.isFinishing());
        assertEquals(1, add.finishes);
        assertEquals(1, preparation.finishes);

        // Runs posted work on the main looper, including the ad load; isLoaded confirms it
        // finished before the counts are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(add.interstitialAd.isLoaded());
        assertEquals(2, add.finishes);
        assertEquals(2, preparation.finishes);
    }
}
