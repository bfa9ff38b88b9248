/*
 * Builds a plain-text send intent when clicked and starts it through the Choice screen, which also
 * supplies the package name for the link.
 */
package com.alrilio.rtodltest;

import android.content.Intent;
import android.view.View;

/**
 * Shares the app: a plain-text message with its store link, through a chooser.
 */
class ChoiceSuggestClickListener implements View.OnClickListener {
	final Choice choiceScreen;

	ChoiceSuggestClickListener(Choice activity)
	{
		choiceScreen = activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, "RTO DL Test");
		// The link ends in the running app's package name, so the shared link follows whatever
		// package this build is installed under.
		intent.putExtra(Intent.EXTRA_TEXT, "Prepare for your driving licence test with RTO DL Test: https://play.google.com/store/apps/details?id=" + choiceScreen.getPackageName());
		choiceScreen.startActivity(Intent.createChooser(intent, "Suggest via..."));
	}
}
