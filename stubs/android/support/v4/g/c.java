// Small replacement for the support library's scroller that a and d drive, written from their
// calls: it ramps the scroll speed up after a start and down after a stop request.
package android.support.v4.g;

import android.os.SystemClock;

class c {
    private int rampUpMillis;
    private int rampDownMillis;
    private float targetX;
    private float targetY;
    private long startTime;
    private long stopTime = -1;
    private long lastTime;
    private float stopValue;
    private int deltaX;
    private int deltaY;

    void a(int millis) {
        rampUpMillis = millis;
    }

    void b(int millis) {
        rampDownMillis = millis;
    }

    /** Target velocities, in pixels per millisecond. */
    void a(float x, float y) {
        targetX = x;
        targetY = y;
    }

    void a() {
        startTime = SystemClock.uptimeMillis();
        lastTime = startTime;
        stopTime = -1;
        deltaX = 0;
        deltaY = 0;
    }

    void b() {
        long now = SystemClock.uptimeMillis();
        stopValue = value(now);
        stopTime = now;
    }

    boolean c() {
        return stopTime > 0 && SystemClock.uptimeMillis() > stopTime + rampDownMillis;
    }

    /** Share of the target velocity at this time: 0 to 1 while ramping up, down to 0 after a stop. */
    private float value(long now) {
        if (stopTime < 0) {
            return fraction(now - startTime, rampUpMillis);
        }
        return stopValue * (1 - fraction(now - stopTime, rampDownMillis));
    }

    private static float fraction(long elapsed, int duration) {
        return duration <= 0 ? 1 : Math.max(0, Math.min(1, elapsed / (float) duration));
    }

    void d() {
        long now = SystemClock.uptimeMillis();
        float scale = value(now) * (now - lastTime);
        lastTime = now;
        deltaX = (int) (scale * targetX);
        deltaY = (int) (scale * targetY);
    }

    int e() {
        return (int) Math.signum(targetY);
    }

    int f() {
        return (int) Math.signum(targetX);
    }

    int g() {
        return deltaX;
    }

    int h() {
        return deltaY;
    }
}
