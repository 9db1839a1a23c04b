/*
 * Listens to a fade animation for BackgroundMusicPlayer and drives the owner's flags and
 * MediaPlayer from the animation's lifecycle. The constructor chosen by argument order sets mode.
 * Mode 0 sets isFading on start and pauses the player when the fade ends. Mode 1 sets isPrepared
 * on start and starts the player if it is idle. Both modes clear the owner's fadeAnimator only
 * when it still holds the expected animator, so callbacks from a superseded fade do not wipe out a
 * newer one.
 */
package com.lorrovik.common.helper;

import app.internal.ResultCalls;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.media.MediaPlayer;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class PlaybackController2 implements Animator.AnimatorListener {
    // 0: fade-out before pausing, 1: fade-in after resuming
    public final int mode;
    public final BackgroundMusicPlayer outer;
    public final ValueAnimator fadeInAnimator;
    public final ValueAnimator fadeOutAnimator;
    public final MediaPlayer player;

    /**
     * Argument order (animator, animator, player) selects mode 1.
     */
    public PlaybackController2(BackgroundMusicPlayer backgroundMusicPlayer, ValueAnimator valueAnimator, ValueAnimator valueAnimator2, MediaPlayer mediaPlayer) {
        this.mode = 1;
        this.outer = backgroundMusicPlayer;
        this.fadeInAnimator = valueAnimator;
        this.fadeOutAnimator = valueAnimator2;
        this.player = mediaPlayer;
    }

    /**
     * Argument order (animator, player, animator) selects mode 0. The two constructors differ only
     * in parameter order, so swapping arguments changes the mode without any other sign.
     */
    public PlaybackController2(BackgroundMusicPlayer backgroundMusicPlayer, ValueAnimator valueAnimator, MediaPlayer mediaPlayer, ValueAnimator valueAnimator2) {
        this.mode = 0;
        this.outer = backgroundMusicPlayer;
        this.fadeInAnimator = valueAnimator;
        this.player = mediaPlayer;
        this.fadeOutAnimator = valueAnimator2;
    }

    private final void onPauseRepeat(Animator animator) {
    }

    private final void onResumeRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 0:
                // A cancelled fade resets the mode's flag first, then releases the slot only if it
                // still holds fadeOutAnimator.
                this.outer.isFading = false;
                if (this.outer.fadeAnimator == this.fadeOutAnimator) {
                    this.outer.fadeAnimator = null;
                    break;
                }
                break;
            default:
                this.outer.isPrepared = false;
                if (this.outer.fadeAnimator == this.fadeOutAnimator) {
                    this.outer.fadeAnimator = null;
                    break;
                }
                break;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                this.outer.isFading = true;
                break;
            default:
                this.outer.isPrepared = true;
                // start is called only when the player is not already playing. Both isPlaying and
                // startPlayer are static helpers on BackgroundMusicPlayer.
                if (!BackgroundMusicPlayer.isPlaying(this.player)) {
                    BackgroundMusicPlayer.startPlayer(this.player);
                    break;
                }
                break;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                this.outer.isFading = false;
                // The pause happens only if this fade is still the active one and the owner has
                // not switched to another MediaPlayer in the meantime. Otherwise a stale fade just
                // clears isFading.
                if (this.outer.fadeAnimator == this.fadeInAnimator && this.outer.mediaPlayer == this.player) {
                    this.outer.fadeAnimator = null;
                    if (BackgroundMusicPlayer.isPlaying(this.player)) {
                        Object result;
                        // pause() is wrapped in a Result so that an exception, such as
                        // IllegalStateException from a player in the wrong state, is caught. Its
                        // message is read and nothing more is done with it.
                        try {
                            this.player.pause();
                            result = ResultCalls.constructor_impl(Unit.INSTANCE);
                        } catch (Throwable th) {
                            result = ResultCalls.constructor_impl(ResultKt.createFailure(th));
                        }
                        Throwable error = ResultCalls.exceptionOrNull_impl(result);
                        if (error != null) {
                            error.getMessage();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // In resume mode the end of the fade drops isPrepared again and releases the slot
                // only if it still holds fadeInAnimator.
                this.outer.isPrepared = false;
                if (this.outer.fadeAnimator == this.fadeInAnimator) {
                    this.outer.fadeAnimator = null;
                    return;
                }
                return;
        }
    }
}
