/*
 * Emails the text typed on the Developer screen through a chooser, sending it to the screen's
 * recipients with subject "From RTO".
 */
package com.alrilio.rtodltest;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class SendMailListener implements View.OnClickListener {
	final Developer developerScreen;

	SendMailListener(Developer activity)
	{
		developerScreen = activity;
	}

	@Override
	public void onClick(View v)
	{
		developerScreen.messageText = developerScreen.messageInput.getText().toString();
		// Only space characters are stripped before the length check. Input of "   " counts as
		// empty and shows the prompt, while tabs or newlines alone do not.
		if(developerScreen.messageText.replaceAll(" ", "").length()==0)
			developerScreen.showMessage("Enter message");
		else{
			final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent.setData(Uri.parse("mail to:"));
			emailIntent.setType("message/rfc822");
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,developerScreen.recipients);
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "From RTO");
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, developerScreen.messageText);
			developerScreen.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
			// The Developer screen finishes once the chooser is started, so the typed text is not
			// kept.
			developerScreen.finish();
		}

	}
}
