/*
 * Animation listener that, when the animation ends, calls a no-argument method on the view and
 * clears the same container flag the tag-handling listener clears, but leaves the view attached to
 * the container.
 */
package com.alipay.sdk.m.b0;

import android.view.animation.Animation;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 extends d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public final d_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final e_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
        d_2 container, e_2 view) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = container;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = view;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Illllllllllllllllllllll = false;
    }
}
