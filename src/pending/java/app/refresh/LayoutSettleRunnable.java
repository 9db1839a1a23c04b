/*
 * Settles a SmartRefreshLayout after a drag, based on its signed position Illllllllll. It picks
 * one of three paths: animate back to 0, animate to a held position, or snap at once with no
 * animation. It then either attaches a single end listener to the chosen animator, or calls that
 * listener straight away when no animator was made. Every path therefore ends in the same end
 * handling.
 */
package app.refresh;

import android.animation.Animator;
import android.animation.ValueAnimator;

import androidx.appcompat.widget.Illlll_2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import anim.AnimatorFactory;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public final class LayoutSettleRunnable implements Runnable {
    public final LayoutHolder holder;
    public final int offset;
    public final boolean stayOpen;

    public LayoutSettleRunnable(LayoutHolder holder, int offset, boolean stayOpen) {
        this.holder = holder;
        this.offset = offset;
        this.stayOpen = stayOpen;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LayoutHolder from = this.holder;
        SmartRefreshLayout smartRefreshLayout = from.refreshLayout;
        androidx.room.driver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 kernel = smartRefreshLayout.Llllllllll;
        AnimatorFactory updateListener = null;
        // An AnimatorFactory is requested only when flag QQOOOOOOOOO is set and the offset is
        // negative. The factory is then driven with a single 0-to-0 update.
        if (smartRefreshLayout.QQOOOOOOOOO && this.offset < 0) {
            updateListener = smartRefreshLayout.Ooo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(smartRefreshLayout.Illllllllll);
            if (updateListener != null) {
                updateListener.onAnimationUpdate(ValueAnimator.ofInt(0, 0));
            }
        }
        // This listener runs once, either when the animator finishes or directly below when there
        // is no animator.
        Illlll_2 endListener = new Illlll_2(this.holder, this.stayOpen, 4);
        SmartRefreshLayout smartRefreshLayout2 = this.holder.refreshLayout;
        int i = smartRefreshLayout2.Illllllllll;
        Animator animator = null;
        // A positive position always animates back to 0.
        if (i > 0) {
            animator = kernel.Wwwwwwwwwwwwwwwwwwwwwwwwww(0);
        } else if (updateListener == null && i != 0) {
            // The position is held open only when stayOpen and OO000000 are both true. Otherwise
            // it animates to 0.
            if (!this.stayOpen || !smartRefreshLayout2.OO000000) {
                animator = kernel.Wwwwwwwwwwwwwwwwwwwwwwwwww(0);
            } else {
                int i2 = -smartRefreshLayout2.Ssss_3;
                // With Ssss_3 at 100, a position of -150 animates to -100. A position of -50 is
                // already inside that range, so only the state is reset.
                if (i < i2) {
                    animator = kernel.Wwwwwwwwwwwwwwwwwwwwwwwwww(i2);
                } else {
                    smartRefreshLayout2.Wwwwwwwwwwwwwwwww(RefreshState.None);
                }
            }
        } else {
            // This branch covers position 0, or an AnimatorFactory that was found. The running
            // animator has its duration set to 0 before it is cancelled. End listeners that ignore
            // zero-duration animators, as RefreshEndListener does, therefore skip their work
            // during the cancel.
            ValueAnimator valueAnimator = smartRefreshLayout2.Uuuuuuuu;
            if (valueAnimator != null) {
                valueAnimator.setDuration(0L);
                smartRefreshLayout2.Uuuuuuuu.cancel();
                smartRefreshLayout2.Uuuuuuuu = null;
            }
            kernel.Wwwwwwwwwwwwwwwwwwww(0, false);
            kernel.Wwwwwwwwwwwwwwww(RefreshState.None);
        }
        // A null animator means there is nothing to wait for, so the end logic runs at once with a
        // null argument.
        if (animator != null) {
            animator.addListener(endListener);
        } else {
            endListener.onAnimationEnd(null);
        }
    }
}
