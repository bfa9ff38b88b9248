/*
 * Dialog button handler that only dismisses the clicked dialog by cancelling it.
 */
package com.alrilio.rtodltest;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
	final Choice choiceScreen;

	CancelDialogListener(Choice activity)
	{
		choiceScreen = activity;
	}

	@Override
	public void onClick(DialogInterface dialog,int id)
	{
		dialog.cancel();
	}
}
