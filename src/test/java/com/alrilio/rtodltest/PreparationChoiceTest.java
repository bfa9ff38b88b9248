/*
 * Robolectric test that each symbols and questions-answers label and image on an English
 * Preparation_Choice screen starts Display_Question with the matching PreparationChoice and the
 * Language extra.
 */
package com.alrilio.rtodltest;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreparationChoiceTest {

    @Test
    public void labelsAndImagesOpenTheStudyList() {
        Preparation_Choice preparation = Screens.open(Preparation_Choice.class, "Language", "English");
        int[] ids = {R.id.gtc_tvSymbols, R.id.gtc_ivSymbolsImage,
                R.id.gtc_tvQuestionsAnswers, R.id.gtc_ivQuestionsAnswersImage};
        // choices[i] pairs with ids[i]: each label and its image send the same value.
        String[] choices = {"Symbols", "Symbols", "QuestionsAnswers", "QuestionsAnswers"};
        for (int i = 0; i < ids.length; i++) {
            preparation.findViewById(ids[i]).performClick();
            Intent intent = Screens.started(preparation, Display_Question.class);
            assertEquals(choices[i], intent.getStringExtra("PreparationChoice"));
            assertEquals("English", intent.getStringExtra("Language"));
        }
    }
}
