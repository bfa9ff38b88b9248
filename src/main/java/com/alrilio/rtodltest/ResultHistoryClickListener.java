/*
 * Click handler on the Choice screen that opens Show_Result_History with the Choice screen's
 * current language as the "Language" extra.
 */
package com.alrilio.rtodltest;

import android.content.Intent;
import android.view.View;

class ResultHistoryClickListener implements View.OnClickListener {
	final Choice choiceScreen;

	ResultHistoryClickListener(Choice activity)
	{
		choiceScreen = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(choiceScreen, Show_Result_History.class);
		intent.putExtra("Language", choiceScreen.language);
		choiceScreen.startActivity(intent);
	}
}
