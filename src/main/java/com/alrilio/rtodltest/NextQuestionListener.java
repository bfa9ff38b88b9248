/*
 * Next-page handler for the paged question browser Display_Question. It moves to the next page and
 * recomputes the 1-based index range. It then updates the enable state and arrow images of both
 * buttons and copies that slice of questions into a new list. The slice is shown with a symbol or
 * question adapter chosen by the preparation choice, and the "x of y" label is refreshed.
 */
package com.alrilio.rtodltest;

import android.view.View;

import com.alrilio.rtodltest.quiz.QuestionListAdapter;
import com.alrilio.rtodltest.quiz.SymbolListAdapter;

import java.util.ArrayList;

class NextQuestionListener implements View.OnClickListener {
	final Display_Question questionScreen;

	NextQuestionListener(Display_Question activity)
	{
		questionScreen = activity;
	}

	@Override
	public void onClick(View v)
	{
		questionScreen.currentPage = questionScreen.currentPage + 1;
		// Ten questions per page, indices are 1-based
		questionScreen.startIndex = ((questionScreen.currentPage * 10) - 9);
		questionScreen.endIndex = (questionScreen.currentPage * 10);
		ArrayList questionsToDisplay =new ArrayList();
		// Clamps the last page. For example, 45 questions on page 5 give startIndex 41 and
		// endIndex 50, which is cut to 45.
		if(questionScreen.endIndex > questionScreen.questionCount){
			questionScreen.endIndex = questionScreen.questionCount;

		}
		// Next is disabled on reaching pageCount. This method does no upper-bound check itself, so
		// it relies on that disabled button.
		if(questionScreen.currentPage == questionScreen.pageCount){
			questionScreen.nextButton.setEnabled(false);
		}
		if(questionScreen.currentPage > 1){
			questionScreen.previousButton.setEnabled(true);

		}
		// Each button's background follows the enabled state set just above.
		if(!questionScreen.nextButton.isEnabled()){
			questionScreen.nextButton.setBackgroundResource(R.drawable.disclousernextdisabled);	
		}
		if(questionScreen.nextButton.isEnabled()){
			questionScreen.nextButton.setBackgroundResource(R.drawable.disclouser);

		}
		if(!questionScreen.previousButton.isEnabled()){
			questionScreen.previousButton.setBackgroundResource(R.drawable.disclouserpreviousdisabled);
		}
		if(questionScreen.previousButton.isEnabled()){
			questionScreen.previousButton.setBackgroundResource(R.drawable.disclouserprevious);
		}
		// startIndex is 1-based, so i runs from startIndex-1 to endIndex-1 as 0-based list
		// positions. Page 2 copies indices 10 to 19.
		for(int i=questionScreen.startIndex -1; i < questionScreen.endIndex; i++){
			questionsToDisplay.add(questionScreen.questions.get(i));
		}
		// Any other choice value leaves the previous page's adapter in place.
		if(questionScreen.preparationChoice.equals("Symbols")){
			questionScreen.listView.setAdapter(new SymbolListAdapter(questionScreen.activity, questionsToDisplay, questionScreen.currentPage,questionScreen.language));
		}
		if(questionScreen.preparationChoice.equals("QuestionsAnswers")){
			questionScreen.listView.setAdapter(new QuestionListAdapter(questionScreen.activity, questionsToDisplay, questionScreen.currentPage,questionScreen.language));

		}
		// For example, "5 of 5" on the last page.
		questionScreen.pageLabel.setText(questionScreen.currentPage +" of "+ questionScreen.pageCount);
	}
}
