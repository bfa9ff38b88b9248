/*
 * Click handler on the Developer screen that opens a chooser to email the screen's recipients. The
 * message has the subject "From RTO" and no body text.
 */
package com.alrilio.rtodltest;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class SendBlankMailListener implements View.OnClickListener {
	final Developer developerScreen;

	SendBlankMailListener(Developer activity)
	{
		developerScreen = activity;
	}

	@Override
	public void onClick(View v)
	{
		final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.setData(Uri.parse("mail to:"));
		emailIntent.setType("text/rfc822");
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,developerScreen.recipients);
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "From RTO");
		developerScreen.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
		// The Developer screen is finished right after the chooser starts, so returning from the
		// mail app does not land back on it.
		developerScreen.finish();

	}
}
