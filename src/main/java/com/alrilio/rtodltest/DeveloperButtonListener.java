/*
 * Click handler on the Choice screen that opens the Developer screen. It passes the Choice
 * screen's language as the "Language" extra, read at click time.
 */
package com.alrilio.rtodltest;

import android.content.Intent;
import android.view.View;

class DeveloperButtonListener implements View.OnClickListener {
	final Choice choiceScreen;

	DeveloperButtonListener(Choice activity)
	{
		choiceScreen = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(choiceScreen, Developer.class);
		intent.putExtra("Language", choiceScreen.language);
		choiceScreen.startActivity(intent);
	}
}
