/*
 * Turns touch positions near the edges of a view into per-axis scroll velocities and runs a
 * repeating scroll step while the finger stays there. onTouch sends each down or move event
 * through a(int, ...) for x and y, which combines the edge closeness from f(float, float), the
 * interpolator and the per-axis limits, and passes both results to the helper in field a. When a()
 * finds a nonzero helper value that the subclass's f(int) or e(int) accepts, b() starts a d
 * runnable that calls the abstract a(int, int) once per animation frame. Up, cancel or disabling
 * goes through c(). Setters return this for chaining, and the constructor applies density-scaled
 * defaults.
 */
package android.support.v4.g;

import android.content.res.Resources;
import android.os.SystemClock;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewCompat;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

public abstract class a implements View.OnTouchListener {
    /** View that is scrolled. */
    final View c;
    /**
     * Helper shared with d: onTouch writes the computed velocities into it, and the step loop
     * reads it on every run.
     */
    final c a;
    /**
     * Default start delay, applied through b(int) in the constructor.
     */
    private static final int r = ViewConfiguration.getTapTimeout();
    /**
     * AccelerateInterpolator, so strength rises faster than linearly as the touch nears an edge.
     */
    private final Interpolator b;
    /** Scroll step, created on first use. */
    private Runnable d;
    /** Edge sizes relative to the view size, per axis. */
    private float[] e;
    /** Maximum velocity per axis, per millisecond. */
    private float[] k;
    /** Minimum velocity per axis, per millisecond. */
    private float[] j;
    /** Maximum edge sizes per axis. */
    private float[] f;
    /** Delay before the first scroll step. */
    private int h;
    private boolean l;
    /** Whether touches are handled at all. */
    private boolean p;
    /** Whether touches are consumed while scrolling. */
    private boolean q;
    /**
     * Edge mode read by f(float, float). Modes 0 and 1 score positions inside the edge band, and
     * mode 1 also scores positions past the view while running. Mode 2 scores only positions
     * before the start, and any other value scores 0.
     */
    private int g;
    /**
     * Per-axis factor per millisecond; multiplied by the view size to get the raw velocity.
     */
    private float[] i;
    /** Whether scrolling is running. */
    boolean o;
    /**
     * Set by b(). Tells the next d run to call this.a.a() once before stepping, and makes c() only
     * clear o.
     */
    boolean m;
    /** Whether a cancel event still has to be sent to the view. */
    boolean n;

    /**
     * Edge strength in [-1, 1]: closeness to the far edge minus closeness to the near edge, shaped
     * by the interpolator with its sign kept. Example, mode 0: input 0.2, maxValue 500 gives edge
     * 100. currentValue 20 gives f(20,100)=0.8 and f(480,100)=0, so the difference is -0.8 and the
     * result is -(0.8²) = -0.64.
     */
    private float a(final float input, final float maxValue, final float maxEdge, final float currentValue) {
        float finalValue = 0.0f;
        // Band width is the relative size times the view size, capped by the per-axis maximum edge
        // size.
        final float constrainedEdge = b(input * maxValue, 0.0f, maxEdge);
        final float interpolatedCurrent = this.f(currentValue, constrainedEdge);
        final float interpolatedRemaining = this.f(maxValue - currentValue, constrainedEdge) - interpolatedCurrent;
        if (interpolatedRemaining < 0.0f) {
            finalValue = -this.b.getInterpolation(-interpolatedRemaining);
        } else if (interpolatedRemaining > 0.0f) {
            finalValue = this.b.getInterpolation(interpolatedRemaining);
        }
        return b(finalValue, -1.0f, 1.0f);
    }

    /**
     * Velocity for one axis. A nonzero strength scales i·dimensionMax, and that magnitude is
     * clamped to [j, k] with the sign restored. Example at density 1: 0.001·500·0.64 = 0.32, which
     * lies inside [0.315, 1.575], so -0.64 gives -0.32. Zero strength returns 0 without applying
     * the minimum.
     */
    private float a(final int axisIndex, final float currentValue, final float maxValue, final float dimensionMax) {
        float finalVelocity = 0.0f;
        final float interpolatedEdge = this.a(this.e[axisIndex], maxValue, this.f[axisIndex], currentValue);
        if (interpolatedEdge != 0.0f) {
            final float acceleration = this.i[axisIndex];
            final float minVelocity = this.j[axisIndex];
            final float maxVelocity = this.k[axisIndex];
            final float scaledVelocity = acceleration * dimensionMax;
            if (interpolatedEdge > 0.0f) {
                finalVelocity = b(scaledVelocity * interpolatedEdge, minVelocity, maxVelocity);
            } else {
                finalVelocity = -b(scaledVelocity * -interpolatedEdge, minVelocity, maxVelocity);
            }
        }
        return finalVelocity;
    }

    /**
     * Checked before starting the loop and again on every step by d. A false result ends
     * scrolling.
     */
    final boolean a() {
        final c scroller = this.a;
        final int horizontalDirection = scroller.f();
        final int verticalDirection = scroller.e();
        return (horizontalDirection != 0 && this.f(horizontalDirection)) || (verticalDirection != 0 && this.e(verticalDirection));
    }

    /**
     * The max test comes first, so if min exceeds max the result is max.
     */
    private static float b(final float value, final float min, final float max) {
        return (value > max) ? max : ((value < min) ? min : value);
    }

    private static int b(final int value, final int min, final int max) {
        return (value > max) ? max : ((value < min) ? min : value);
    }

    /**
     * Starts the step loop. Setting m makes the first run call a.a() before scrolling. The first
     * start after ACTION_DOWN waits h ms; later starts in the same gesture (l set), or any start
     * with h <= 0, run at once.
     */
    private void b() {
        if (this.d == null) {
            this.d = new d(this);
        }
        this.o = true;
        this.m = true;
        if (this.l || this.h <= 0) {
            this.d.run();
        } else {
            ViewCompat.postOnAnimationDelayed(this.c, this.d, this.h);
        }
        this.l = true;
    }

    /**
     * If the first step has not run yet (m set), clearing o makes that pending run exit. Otherwise
     * the stop goes to this.a.b().
     */
    private void c() {
        if (this.m) {
            this.o = false;
        } else {
            this.a.b();
        }
    }

    /**
     * Sends a cancel event (ACTION_CANCEL) to the view so it ends its own handling of the current
     * gesture. The event is recycled once the view has it.
     */
    final void d() {
        final long now = SystemClock.uptimeMillis();
        final MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
        this.c.onTouchEvent(event);
        event.recycle();
    }

    /**
     * Closeness score for one distance. Example, modes 0/1: 20 inside a 100 band gives 0.8.
     * Example, mode 2: -50 with edge 100 gives 0.5, which is unclamped here but clamped later in
     * a(float, ...). A zero edge size always gives 0.
     */
    private float f(final float difference, final float edgeSize) {
        float value = 0.0f;
        if (edgeSize != 0.0f) {
            switch (this.g) {
                case 0:
                case 1:
                    if (difference < edgeSize) {
                        if (difference >= 0.0f) {
                            value = 1.0f - difference / edgeSize;
                        } else if (this.o && this.g == 1) {
                            value = 1.0f;
                        }
                    }
                    break;
                case 2:
                    if (difference < 0.0f) {
                        value = difference / -edgeSize;
                    }
                    break;
            }
        }
        return value;
    }

    /**
     * Velocity defaults are 1575 and 315 per second, scaled by density and rounded. At density 2,
     * 1575·2+0.5 gives 3150. Edges default to 0.2 of the view size with no pixel cap, the factor
     * to 1.0, and the delay to the tap timeout.
     */
    public a(final View target) {
        this.e = new float[]{0.0f, 0.0f};
        this.f = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.i = new float[]{0.0f, 0.0f};
        this.k = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.j = new float[]{0.0f, 0.0f};
        this.a = new c();
        this.b = new AccelerateInterpolator();
        this.c = target;
        final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        final int maxVelocity = (int)(1575.0f * displayMetrics.density + 0.5f);
        final int minVelocity = (int)(315.0f * displayMetrics.density + 0.5f);
        this.a((float)maxVelocity, (float)maxVelocity);
        this.b(minVelocity, minVelocity);
        this.a(1);
        this.e(Float.MAX_VALUE, Float.MAX_VALUE);
        this.d(0.2f, 0.2f);
        this.c(1.0f, 1.0f);
        this.b(r);
        this.c(500);
        this.d(500);
    }

    /**
     * Values are given per second and stored per millisecond: 3150 becomes 3.15.
     */
    public a a(final float x, final float y) {
        this.k[0] = x / 1000.0f;
        this.k[1] = y / 1000.0f;
        return this;
    }

    public a a(final int type) {
        this.g = type;
        return this;
    }

    /**
     * p starts false, so touches are ignored until this is called with true. Turning it off while
     * on stops any running loop first.
     */
    public a a(final boolean enabled) {
        if (this.p && !enabled) {
            this.c();
        }
        this.p = enabled;
        return this;
    }

    /**
     * Called by d on each step with the helper's g() and h() results.
     */
    public abstract void a(final int p0, final int p1);

    public a b(final float x, final float y) {
        this.j[0] = x / 1000.0f;
        this.j[1] = y / 1000.0f;
        return this;
    }

    public a b(final int delay) {
        this.h = delay;
        return this;
    }

    public a c(final float x, final float y) {
        this.i[0] = x / 1000.0f;
        this.i[1] = y / 1000.0f;
        return this;
    }

    public a c(final int duration) {
        this.a.a(duration);
        return this;
    }

    /**
     * Edge band as a fraction of the touched view's width and height.
     */
    public a d(final float x, final float y) {
        this.e[0] = x;
        this.e[1] = y;
        return this;
    }

    public a d(final int duration) {
        this.a.b(duration);
        return this;
    }

    /**
     * Pixel cap on the edge band computed from d(float, float).
     */
    public a e(final float x, final float y) {
        this.f[0] = x;
        this.f[1] = y;
        return this;
    }

    /**
     * a() passes the helper's nonzero e() result here; returning false stops the loop.
     */
    public abstract boolean e(final int p0);

    /**
     * a() passes the helper's nonzero f() result here, and it is checked before e(int).
     */
    public abstract boolean f(final int p0);

    @Override
    public boolean onTouch(final View target, final MotionEvent event) {
        final boolean handleTouch;
        if (!this.p) {
            handleTouch = false;
        } else {
            handleTouch = true;
            switch (MotionEventCompat.getActionMasked(event)) {
                // ACTION_DOWN asks for one cancel to the view and restores the start delay. It then
                // falls through, so the first touch also sets velocities.
                case MotionEvent.ACTION_DOWN:
                    this.n = true;
                    this.l = false;
                case MotionEvent.ACTION_MOVE:
                    // The edge band uses the touched view's size, while the velocity scale uses
                    // this.c's size.
                    this.a.a(this.a(0, event.getX(), target.getWidth(), this.c.getWidth()), this.a(1, event.getY(), target.getHeight(), this.c.getHeight()));
                    // Only a loop that is not running is started. A running loop picks up new
                    // velocities from the helper on its next step.
                    if (!this.o && this.a()) {
                        this.b();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    this.c();
                    break;
            }
            // The event is consumed only while consuming is switched on and the loop is running.
            return this.q && this.o;
        }
        return handleTouch;
    }
}
