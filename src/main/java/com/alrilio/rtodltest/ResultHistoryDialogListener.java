/*
 * Handles OK in Show_Result_History's message dialog: it cancels the dialog, then finishes the
 * history screen itself.
 */
package com.alrilio.rtodltest;

import android.content.DialogInterface;

class ResultHistoryDialogListener implements DialogInterface.OnClickListener {
	final Show_Result_History historyScreen;

	ResultHistoryDialogListener(Show_Result_History activity)
	{
		historyScreen = activity;
	}

	@Override
	public void onClick(DialogInterface dialog,int id)
	{
		dialog.cancel();
		historyScreen.finish();
	}
}
