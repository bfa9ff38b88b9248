/*
 * Moves Display_Question's paged list back one page. It decrements currentPage, recomputes the
 * 1-based startIndex/endIndex window of ten items, and updates the enabled state and artwork of
 * both paging buttons. It then rebinds the list view to a new adapter holding only that page's
 * items, choosing the adapter by preparationChoice, and rewrites the page label.
 */
package com.alrilio.rtodltest;

import android.view.View;

import com.alrilio.rtodltest.quiz.QuestionListAdapter;
import com.alrilio.rtodltest.quiz.SymbolListAdapter;

import java.util.ArrayList;

class  PreviousPageListener implements View.OnClickListener {

    final Display_Question question;

    PreviousPageListener(Display_Question question) {
        this.question = question;
    }

    @Override
    public void onClick(View v) {

        // Expects currentPage above 1; the previous button is disabled on page 1, so clicks there
        // are not delivered.
        question.currentPage--;

        // Page n covers items n*10-9 through n*10, counted from 1; for example, page 3 gives 21 to
        // 30.
        question.startIndex = ((question.currentPage * 10) - 9);
        question.endIndex = (question.currentPage * 10);

        ArrayList pageQuestions = new ArrayList();

        // Stepping back from any page below the last re-enables next; this handler never disables
        // next.
        if (question.currentPage < question.pageCount) {
            question.nextButton.setEnabled(true);
        }
        if (question.currentPage == 1) {
            question.previousButton.setEnabled(false);
        }
        // Clamps a short final page; for example, with 45 questions, page 5 would end at 45
        // instead of 50.
        if (question.endIndex > question.questionCount) {
            question.endIndex = question.questionCount;
        }

        // Backgrounds are set after the enable changes, so the artwork matches the final button
        // state.
        if (!question.nextButton.isEnabled()) {
            question.nextButton.setBackgroundResource(R.drawable.disclousernextdisabled);
        }
        if (question.nextButton.isEnabled()) {
            question.nextButton.setBackgroundResource(R.drawable.disclouser);
        }
        if (!question.previousButton.isEnabled()) {
            question.previousButton.setBackgroundResource(R.drawable.disclouserpreviousdisabled);
        }
        if (question.previousButton.isEnabled()) {
            question.previousButton.setBackgroundResource(R.drawable.disclouserprevious);
        }

        // startIndex is 1-based, so one is subtracted to get the list position; the window 21 to
        // 30 copies list positions 20 through 29.
        for (int i = question.startIndex - 1; i < question.endIndex; i++) {

            pageQuestions.add(question.questions.get(i));

        }

        // Only "Symbols" and "QuestionsAnswers" rebind the list; any other choice keeps the
        // current adapter while the label still changes.
        if (question.preparationChoice.equals("Symbols")) {
            question.listView.setAdapter(new SymbolListAdapter(question.activity ,pageQuestions, question.currentPage, question.language));
        }

        if (question.preparationChoice.equals("QuestionsAnswers")) {
            question.listView.setAdapter(new QuestionListAdapter(question.activity, pageQuestions, question.currentPage, question.language));
        }

        //Update "1 of 5" style page number view

        question.pageLabel.setText(question.currentPage + " of " + question.pageCount);

    }
}
