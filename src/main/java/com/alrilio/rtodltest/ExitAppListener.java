/*
 * Dialog button handler that ends the whole app. It stops and drops the test's countdown timer,
 * marks the shared TestState as exited with both counts zeroed, and then kills its own process.
 */
package com.alrilio.rtodltest;

import android.content.DialogInterface;

class ExitAppListener implements DialogInterface.OnClickListener{

    final Display_Question_Test test;

    ExitAppListener(Display_Question_Test test) {
        this.test = test;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {

        if (test.timer != null) {
            test.timer.cancel();
            test.timer=null;
        }

        test.testState.exitFlag=1;

        test.testState.setWrongCount(0);
        test.testState.setCorrectCount(0);

        android.os.Process.killProcess(android.os.Process.myPid());

    }
}
