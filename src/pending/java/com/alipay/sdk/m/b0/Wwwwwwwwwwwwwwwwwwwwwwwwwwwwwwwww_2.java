/*
 * Animation listener that, once the animation ends, removes the view from its container, hands the
 * tag to a member of the container and then clears a flag on the container.
 */
package com.alipay.sdk.m.b0;

import android.view.animation.Animation;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 extends d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public final d_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final e_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
        d_2 container, e_2 view, String tag) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = container;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = view;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = tag;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.removeView(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Illllllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        // The flag is cleared last, so it stays set while the view is removed and the tag is
        // handled.
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Illllllllllllllllllllll = false;
    }
}
