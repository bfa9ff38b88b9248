/*
 * Dialog button handler for the Developer screen that only dismisses the clicked dialog by
 * cancelling it.
 */
package com.alrilio.rtodltest;

import android.content.DialogInterface;

class DeveloperDialogCancelListener implements DialogInterface.OnClickListener {
	final Developer developerScreen;

	DeveloperDialogCancelListener(Developer activity)
	{
		developerScreen = activity;
	}

	@Override
	public void onClick(DialogInterface dialog,int id)
	{
		dialog.cancel();
	}
}
