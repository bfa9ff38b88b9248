/*
 * Click handler on the Choice screen that opens Preparation_Choice. It passes the Choice screen's
 * language as the "Language" extra, read at click time.
 */
package com.alrilio.rtodltest;

import android.content.Intent;
import android.view.View;

class ChoicePreparationListener implements View.OnClickListener {
	final Choice choiceScreen;

	ChoicePreparationListener(Choice activity)
	{
		choiceScreen = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(choiceScreen, Preparation_Choice.class);
		intent.putExtra("Language", choiceScreen.language);
		choiceScreen.startActivity(intent);
	}
}
