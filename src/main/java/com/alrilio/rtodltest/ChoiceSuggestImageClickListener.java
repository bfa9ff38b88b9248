package com.alrilio.rtodltest;

import android.view.View;

/**
 * Shares the app from the suggest image, as the suggest label does.
 */
class ChoiceSuggestImageClickListener implements View.OnClickListener {
	final Choice choiceScreen;

	ChoiceSuggestImageClickListener(Choice activity)
	{
		choiceScreen = activity;
	}

	@Override
	public void onClick(View v)
	{
		new ChoiceSuggestClickListener(choiceScreen).onClick(v);
	}
}
