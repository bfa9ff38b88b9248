/*
 * Robolectric tests that drive a Scroller, a subclass of a that records each scroll request, with
 * a touch held near the bottom edge of a 300 by 500 view under a paused 16 ms choreographer. The
 * touch is dispatched to the view, time is advanced frame by frame, and the recorded call count
 * and total vertical scroll are checked while held, after release, and when the view reports it
 * cannot scroll.
 */
package android.support.v4.g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AutoScrollTest {

    /** Scrolls its view by what the helper asks, where canScroll allows. */
    static class Scroller extends a {
        /**
         * Returned by both e and f for every direction value, so one flag answers for all of them.
         */
        final boolean canScroll;
        /**
         * Counts calls to a(int, int); the stop check compares it across a quiet second.
         */
        int calls;
        /**
         * Sum of every deltaY passed in; the first test expects it to equal the view's final
         * scrollY, which holds because the view starts unscrolled.
         */
        int scrolledY;

        Scroller(View view, boolean canScroll) {
            super(view);
            this.canScroll = canScroll;
        }

        @Override
        public void a(int deltaX, int deltaY) {
            calls++;
            scrolledY += deltaY;
            c.scrollBy(deltaX, deltaY);
        }

        @Override
        public boolean e(int direction) {
            return canScroll;
        }

        @Override
        public boolean f(int direction) {
            return canScroll;
        }
    }

    private static Scroller attach(boolean canScroll) {
        // Frames come every 16 ms, as on a device; unpaused, Robolectric runs the scroll loop's
        // frames at once, without end.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(300, 500));
        view.layout(0, 0, 300, 500);
        Scroller scroller = new Scroller(view, canScroll);
        scroller.a(true);
        view.setOnTouchListener(scroller);
        return scroller;
    }

    private static void touch(Scroller scroller, int action) {
        long now = SystemClock.uptimeMillis();
        // x 150 is the middle of the 300 px width and y 490 lies 10 px above the bottom of the 500
        // px height, the spot the tests use for downward scrolling.
        MotionEvent event = MotionEvent.obtain(now, now, action, 150, 490, 0);
        // Sent through the view so it reaches the touch listener set in attach.
        scroller.c.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Lets time pass a frame at a time. */
    private static void wait(int millis) {
        // Rounds up to whole 16 ms frames: wait(1000) runs 63 idles, 1008 ms, and wait(600) runs
        // 38, 608 ms.
        for (int elapsed = 0; elapsed < millis; elapsed += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void aTouchNearTheBottomScrollsDownUntilLiftedAndRampedDown() {
        Scroller scroller = attach(true);
        touch(scroller, MotionEvent.ACTION_DOWN);
        wait(1000);
        int scrolled = scroller.scrolledY;
        assertTrue(scrolled > 0);
        assertTrue(scroller.calls > 10);
        wait(500);
        assertTrue(scroller.scrolledY > scrolled);
        // The recorded total must match what actually reached the view, so every request was
        // applied as asked.
        assertEquals(scroller.scrolledY, scroller.c.getScrollY());

        touch(scroller, MotionEvent.ACTION_UP);
        // After lifting, 600 ms is allowed for the scrolling to ramp down; the next second must
        // then bring no further calls.
        wait(600);
        int calls = scroller.calls;
        wait(1000);
        assertEquals(calls, scroller.calls);
    }

    @Test
    public void nothingScrollsWhereTheViewCannot() {
        Scroller scroller = attach(false);
        touch(scroller, MotionEvent.ACTION_DOWN);
        wait(1000);
        // The test expects zero calls when both overrides report false.
        assertEquals(0, scroller.calls);
    }
}
