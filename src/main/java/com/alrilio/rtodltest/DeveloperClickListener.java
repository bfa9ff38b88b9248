/*
 * Click handler on the Choice screen that starts the Developer activity. The Choice screen's
 * current language goes along as the "Language" extra.
 */
package com.alrilio.rtodltest;

import android.content.Intent;
import android.view.View;

class DeveloperClickListener implements View.OnClickListener {
	final Choice choiceScreen;

	DeveloperClickListener(Choice activity)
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
