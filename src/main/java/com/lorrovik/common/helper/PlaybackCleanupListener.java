/*
 * Clears the owning player's shared fadeAnimator slot when a fade animation stops, but only if the
 * slot still holds the matching animator captured at construction. A newer fade already stored
 * there is left untouched.
 */
package com.lorrovik.common.helper;

import android.animation.Animator;
import android.animation.ValueAnimator;

public final class PlaybackCleanupListener implements Animator.AnimatorListener {
    public final BackgroundMusicPlayer outer;
    public final ValueAnimator fadeInAnimator;
    public final ValueAnimator fadeOutAnimator;

    public PlaybackCleanupListener(BackgroundMusicPlayer BackgroundMusicPlayer, ValueAnimator ValueAnimator, ValueAnimator ValueAnimator2) {
        this.outer = BackgroundMusicPlayer;
        this.fadeInAnimator = ValueAnimator;
        this.fadeOutAnimator = ValueAnimator2;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // Cancel compares the slot against fadeOutAnimator, while end compares it against
        // fadeInAnimator. The comparison is by identity.
        if (this.outer.fadeAnimator == this.fadeOutAnimator) {
            this.outer.fadeAnimator = null;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (this.outer.fadeAnimator == this.fadeInAnimator) {
            this.outer.fadeAnimator = null;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
