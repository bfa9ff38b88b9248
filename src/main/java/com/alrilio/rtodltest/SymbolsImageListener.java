/*
 * Starts Display_Question from the Preparation_Choice screen on click, carrying that screen's
 * language and the fixed choice Symbols.
 */
package com.alrilio.rtodltest;

import android.content.Intent;
import android.view.View;

/**
 * Same target and extras as SymbolsStartListener, used for the symbols image.
 */
class SymbolsImageListener implements View.OnClickListener {
	final Preparation_Choice preparationScreen;

	SymbolsImageListener(Preparation_Choice activity)
	{
		preparationScreen = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(preparationScreen, Display_Question.class);
		intent.putExtra("Language", preparationScreen.language);
		// Must match what the symbols label sends, since PreparationChoiceTest expects Symbols
		// from both the label and the image.
		intent.putExtra("PreparationChoice", "Symbols");
		preparationScreen.startActivity(intent);
	}
}
