/*
 * Dialog confirm handler that zeroes the shared TestState counts again and opens
 * Display_Question_Test. It passes the Choice screen's language, which that activity requires as
 * its Language extra.
 */
package com.alrilio.rtodltest;

import android.content.DialogInterface;
import android.content.Intent;

class StartTestDialogListener implements DialogInterface.OnClickListener {
	final Choice choiceScreen;

	StartTestDialogListener(Choice activity)
	{
		choiceScreen = activity;
	}

	@Override
	public void onClick(DialogInterface dialog,int id)
	{
		choiceScreen.testState.setCorrectCount(0);
		choiceScreen.testState.setWrongCount(0);
		Intent intent = new Intent(choiceScreen, Display_Question_Test.class);
		intent.putExtra("Language", choiceScreen.language);
		choiceScreen.startActivity(intent);
	}
}
