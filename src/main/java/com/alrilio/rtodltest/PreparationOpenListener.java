/*
 * Click handler on the Choice screen that opens Preparation_Choice, passing the Choice screen's
 * language as the "Language" extra.
 */
package com.alrilio.rtodltest;

import android.content.Intent;
import android.view.View;

class PreparationOpenListener implements View.OnClickListener {
	final Choice choiceScreen;

	PreparationOpenListener(Choice activity)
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
