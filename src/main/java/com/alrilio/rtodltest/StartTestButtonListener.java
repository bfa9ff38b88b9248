/*
 * Click handler on the Choice screen that sets the shared TestState counts to zero. It then asks,
 * through the screen's showMessage, whether to start the test.
 */
package com.alrilio.rtodltest;

import android.view.View;

class StartTestButtonListener implements View.OnClickListener {
	final Choice choiceScreen;

	StartTestButtonListener(Choice activity)
	{
		choiceScreen = activity;
	}

	@Override
	public void onClick(View v)
	{
		choiceScreen.testState.setCorrectCount(0);
		choiceScreen.testState.setWrongCount(0);
		choiceScreen.showMessage("Do you want to start test?");
	}
}
