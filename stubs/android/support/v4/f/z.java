// Small replacement for the support library's view helper that android.support.v4.g calls:
// runs a runnable on the view's next animation frame.
package android.support.v4.f;

import android.view.View;

public class z {

    public static void a(View view, Runnable action) {
        view.postOnAnimation(action);
    }

    public static void a(View view, Runnable action, long delayMillis) {
        view.postOnAnimationDelayed(action, delayMillis);
    }
}
