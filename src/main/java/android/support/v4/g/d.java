package android.support.v4.g;

import android.support.v4.view.ViewCompat;

class d implements Runnable {
    final a a_3;

    d(final a scroller) {
        super();
        this.a_3 = scroller;
    }

    /**
     * One scroll step. It stops and clears o when the scroller reports c() or nothing can scroll.
     * Otherwise it sends one pending cancel, scrolls by g() and h(), and posts itself again for the
     * next animation frame.
     */
    @Override
    public void run() {
        if (this.a_3.o) {
            if (this.a_3.m) {
                this.a_3.m = false;
                this.a_3.a.a();
            }
            final c scroller = this.a_3.a;
            if (scroller.c() || !this.a_3.a()) {
                this.a_3.o = false;
                return;
            }
            if (this.a_3.n) {
                this.a_3.n = false;
                this.a_3.d();
            }
            scroller.d();
            this.a_3.a(scroller.g(), scroller.h());
            ViewCompat.postOnAnimation(this.a_3.c, this);
        }
    }
}
