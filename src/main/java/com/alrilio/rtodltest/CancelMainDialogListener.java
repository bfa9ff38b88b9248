/*
 * Button handler that closes its dialog with cancel, so any cancel listener set on that dialog
 * also runs.
 */
package com.alrilio.rtodltest;

import android.content.DialogInterface;

class CancelMainDialogListener implements DialogInterface.OnClickListener {

    final Main main;

    CancelMainDialogListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.cancel();

    }
}
