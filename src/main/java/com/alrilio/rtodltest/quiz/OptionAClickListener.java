/*
 * Handles clicks on the first radio option: any click enables the adapter's submit button and
 * paints its background with the action bar color.
 */
package com.alrilio.rtodltest.quiz;

import android.view.View;

import com.alrilio.rtodltest.R;

class OptionAClickListener implements View.OnClickListener {

	final TestAdapter testAdapter;

	OptionAClickListener(TestAdapter testAdapter) {

		this.testAdapter = testAdapter;
	}

	@Override
	public void onClick(View v) {

		// Enable submit button
		testAdapter.submitButton.setEnabled(true);
		testAdapter.submitButton.setBackgroundColor(testAdapter.submitButton.getContext().getResources()
				.getColor(R.color.ActionBarBackgroundColor));

	}
}
