/*
 * Runs one of two end-of-animation actions on a SmartRefreshLayout, chosen by which constructor
 * built it. Mode 0 starts a refresh: it stamps the start time, sets state Refreshing, posts a
 * MixedTask 3000 ms later and tells the Ooooo component its size. Mode 1 finishes a settle: it
 * drops the stored animator, then either resets the state to None or copies the state into the
 * vice state. In both modes, a call for an animator with zero duration does nothing.
 */
package app.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import app.delay.MixedTask;

import app.layout3.ExtendedViewComponent;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public final class RefreshEndListener extends AnimatorListenerAdapter {
    /**
     * The two-argument constructor sets 0 and the one-argument constructor sets 1. Any value other
     * than 0 takes the default branch.
     */
    public final int mode;
    public final SmartRefreshLayout layout;

    public RefreshEndListener(SmartRefreshLayout smartRefreshLayout, boolean z) {
        this.mode = 0;
        this.layout = smartRefreshLayout;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                // A zero duration marks a cancelled animator, and the call is ignored. A null
                // animator, meaning a direct call, still proceeds.
                if (animator != null && animator.getDuration() == 0) {
                    return;
                }
                // The start time is stored before the state turns to Refreshing.
                this.layout.Lllllll = System.currentTimeMillis();
                SmartRefreshLayout smartRefreshLayout = this.layout;
                smartRefreshLayout.Wwwwwwwwwwwwwwwww(RefreshState.Refreshing);
                Boolean bool = Boolean.FALSE;
                MixedTask runnable = new MixedTask(smartRefreshLayout, 0, bool);
                smartRefreshLayout.Lllllllllll.postDelayed(runnable, 3000);
                ExtendedViewComponent extendedViewComponent = smartRefreshLayout.Ooooo;
                if (extendedViewComponent != null) {
                    float f = smartRefreshLayout.Oooooooooo;
                    int i2 = smartRefreshLayout.Ssssss;
                    int i3 = (int) f;
                    // A value below 10 is taken as a multiple of Ssssss: 2.5 with Ssssss at 100
                    // gives 250. Larger values are used directly and truncated, so 120.7 gives
                    // 120.
                    if (f < 10.0f) {
                        i3 = (int) (i2 * f);
                    }
                    ((SimpleComponent) extendedViewComponent).Wwwwwwwwwwwwwwwwwwwwwwwwwwww(smartRefreshLayout, i2, i3);
                    break;
                }
                break;
            default:
                if (animator != null && animator.getDuration() == 0) {
                    return;
                }
                SmartRefreshLayout smartRefreshLayout2 = this.layout;
                // The finished animator is dropped so the layout no longer holds it.
                smartRefreshLayout2.Uuuuuuuu = null;
                // The state is reset only when the position is back at 0 and the state is not
                // already None, not opening and not dragging.
                if (smartRefreshLayout2.Illllllllll == 0 && smartRefreshLayout2.Lllllllll != RefreshState.None && !smartRefreshLayout2.Lllllllll.isOpening && !smartRefreshLayout2.Lllllllll.isDragging) {
                    smartRefreshLayout2.Wwwwwwwwwwwwwwwww(RefreshState.None);
                } else {
                    RefreshState refreshState = this.layout.Lllllllll;
                    // Otherwise the vice state is updated only when it differs from the main
                    // state.
                    if (refreshState != this.layout.Llllllll) {
                        SmartRefreshLayout smartRefreshLayout3 = this.layout;
                        smartRefreshLayout3.setViceState(smartRefreshLayout3.Lllllllll);
                        break;
                    }
                }
                break;
        }
    }

    public RefreshEndListener(SmartRefreshLayout smartRefreshLayout) {
        this.mode = 1;
        this.layout = smartRefreshLayout;
    }
}
