/*
 * Opens Display_Question for question-and-answer study with the preparation screen's language. It
 * sets PreparationChoice to "QuestionsAnswers", the value NextQuestionListener checks to pick
 * QuestionListAdapter.
 */
package com.alrilio.rtodltest;

import android.content.Intent;
import android.view.View;

class QuestionsAnswersStartListener implements View.OnClickListener {
	final Preparation_Choice preparationScreen;

	QuestionsAnswersStartListener(Preparation_Choice activity)
	{
		preparationScreen = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(preparationScreen, Display_Question.class);
		intent.putExtra("Language", preparationScreen.language);
		intent.putExtra("PreparationChoice", "QuestionsAnswers");
		preparationScreen.startActivity(intent);
	}
}
