/*
 * Button handler for a dialog shown over the test screen; a click only cancels that dialog and
 * leaves the test state and timer as they were.
 */
package com.alrilio.rtodltest;

import android.content.DialogInterface;

class CancelTestDialogListener implements DialogInterface.OnClickListener {

    final Display_Question_Test test;

    CancelTestDialogListener(Display_Question_Test test) {
        this.test = test;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {


        dialog.cancel();

    }
}
