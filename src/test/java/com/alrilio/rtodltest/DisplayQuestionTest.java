/*
 * Robolectric tests of Display_Question, opened directly with Language and PreparationChoice
 * extras. English symbols show eleven entries in pages of ten, the correct option in Green and the
 * others in Black, with Next and Previous enabled only where another page exists; Gujarati
 * questions and answers show their own text and title view; and Back routes through
 * Interstistial_Add_Preparation.
 */
package com.alrilio.rtodltest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisplayQuestionTest {

    @Test
    public void symbolsPageThroughTenAtATime() {
        Display_Question study = Screens.open(Display_Question.class,
                "Language", "English", "PreparationChoice", "Symbols");
        ListView list = study.findViewById(R.id.dq_lvQuestion);
        TextView page = study.findViewById(R.id.dq_tvPage);
        // Eleven symbols fill a first page of ten and leave one for the second, so the pager reads
        // 1 of 2.
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("1 of 2", page.getText().toString());
        View first = Screens.row(list, 0);
        assertEquals("1. ", Screens.text(first, R.id.qsl_tvIndex));
        // getCreatedFromResId ties the shown drawable to the sign_stop resource, so the first
        // symbol's image is checked by id.
        assertEquals(R.drawable.sign_stop, shadowOf(((ImageView) first.findViewById(R.id.qsl_ivSymbol))
                .getDrawable()).getCreatedFromResId());
        TextView correct = first.findViewById(R.id.qsl_tvOptionA);
        assertEquals("Stop", correct.getText().toString());
        // Option A holds the answer for this row, so it alone is Green.
        assertEquals(study.getResources().getColor(R.color.Green), correct.getCurrentTextColor());
        assertEquals(study.getResources().getColor(R.color.Black),
                ((TextView) first.findViewById(R.id.qsl_tvOptionB)).getCurrentTextColor());

        study.findViewById(R.id.dq_btnNext).performClick();
        assertEquals(1, list.getAdapter().getCount());
        // Numbering runs on across pages: page 2 starts at 11, not 1.
        assertEquals("11. ", Screens.text(Screens.row(list, 0), R.id.qsl_tvIndex));
        assertEquals("2 of 2", page.getText().toString());
        // On the last page Next is disabled and Previous enabled; going back flips both.
        assertFalse(study.findViewById(R.id.dq_btnNext).isEnabled());
        assertTrue(study.findViewById(R.id.dq_btnPrevious).isEnabled());

        study.findViewById(R.id.dq_btnPrevious).performClick();
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("1 of 2", page.getText().toString());
        assertFalse(study.findViewById(R.id.dq_btnPrevious).isEnabled());
        assertTrue(study.findViewById(R.id.dq_btnNext).isEnabled());
    }

    @Test
    public void questionsAnswersInGujaratiShowTheirRows() {
        Display_Question study = Screens.open(Display_Question.class,
                "Language", "Gujarati", "PreparationChoice", "QuestionsAnswers");
        ListView list = study.findViewById(R.id.dq_lvQuestion);
        assertEquals(10, list.getAdapter().getCount());
        View first = Screens.row(list, 0);
        assertEquals("ચોકીદાર વગરના રેલવે ફાટક પાસે ડ્રાઇવરે શું કરવું જોઈએ?", Screens.text(first, R.id.ql_tvQuestion));
        assertEquals(study.getResources().getColor(R.color.Green),
                ((TextView) first.findViewById(R.id.ql_tvOptionA)).getCurrentTextColor());
        assertEquals("પ્રશ્ન જવાબ", ((TextView) study.getActionBar().getCustomView()).getText().toString());
    }

    @Test
    public void backGoesThroughTheInterstitial() {
        Display_Question study = Screens.open(Display_Question.class,
                "Language", "English", "PreparationChoice", "QuestionsAnswers");
        // Back does more than close: it starts the preparation interstitial and finishes this
        // screen.
        study.onBackPressed();
        Screens.started(study, Interstistial_Add_Preparation.class);
        assertTrue(study.isFinishing());
    }
}
