// Small replacement for the support library's motion-event helper that android.support.v4.g calls.
package android.support.v4.f;

import android.view.MotionEvent;

public class v {

    /** The action without its pointer index. */
    public static int a(MotionEvent event) {
        return event.getActionMasked();
    }
}
