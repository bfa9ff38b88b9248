/*
 * Opens Display_Question from the Preparation_Choice screen on click, passing that screen's
 * language and the fixed choice QuestionsAnswers as string extras.
 */
package com.alrilio.rtodltest;

import android.content.Intent;
import android.view.View;

/**
 * Same target and extras as QuestionsAnswersStartListener, used for the image.
 */
class QuestionsAnswersImageListener implements View.OnClickListener {
	final Preparation_Choice preparationScreen;

	QuestionsAnswersImageListener(Preparation_Choice activity)
	{
		preparationScreen = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(preparationScreen, Display_Question.class);
		intent.putExtra("Language", preparationScreen.language);
		// PreparationChoiceTest expects this exact string from both the questions-answers label
		// and its image.
		intent.putExtra("PreparationChoice", "QuestionsAnswers");
		preparationScreen.startActivity(intent);
	}
}
