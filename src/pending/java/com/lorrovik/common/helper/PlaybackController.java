/*
 * Listener for a fade animation that, once the fade ends, replaces the owner's MediaPlayer with a
 * new looping player for the stored path. The owner's fading flag is set on start and cleared on
 * cancel and on end. The swap happens only if the owner's fadeAnimator and player still match the
 * ones captured at construction, so a superseded fade neither releases nor replaces a newer
 * player.
 */
package com.lorrovik.common.helper;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.media.MediaPlayer;

public final class PlaybackController implements Animator.AnimatorListener {
    public final BackgroundMusicPlayer outer;
    public final ValueAnimator fadeInAnimator;
    public final MediaPlayer player;
    public final String path;
    public final ValueAnimator fadeOutAnimator;

    public PlaybackController(BackgroundMusicPlayer backgroundMusicPlayer, ValueAnimator valueAnimator, MediaPlayer mediaPlayer, String str, ValueAnimator valueAnimator2) {
        this.outer = backgroundMusicPlayer;
        this.fadeInAnimator = valueAnimator;
        this.player = mediaPlayer;
        this.path = str;
        this.fadeOutAnimator = valueAnimator2;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // Cancel never swaps players. It only clears fading and releases the slot if it still
        // holds fadeOutAnimator.
        this.outer.fading = false;
        if (this.outer.fadeAnimator == this.fadeOutAnimator) {
            this.outer.fadeAnimator = null;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        this.outer.fading = true;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        try {
            this.outer.fading = false;
            // Both identity checks must pass: the active fade is still fadeInAnimator, and the
            // owner still plays the player captured here.
            if (this.outer.fadeAnimator == this.fadeInAnimator && this.outer.player == this.player) {
                this.outer.fadeAnimator = null;
                this.outer.releasePlayer();
                MediaPlayer mediaPlayer = new MediaPlayer();
                mediaPlayer.setLooping(true);
                mediaPlayer.setDataSource(this.path);
                mediaPlayer.setOnPreparedListener(this.outer);
                // prepareAsync returns at once. The owner, registered as OnPreparedListener, is
                // told later when playback can begin, so the player stored in outer.player may not
                // be prepared yet.
                mediaPlayer.prepareAsync();
                mediaPlayer.setWakeMode(this.outer.context, 1);
                this.outer.player = mediaPlayer;
            }
        } catch (Throwable throwable) {
            // Any failure, including one from releasePlayer or setDataSource, escapes
            // onAnimationEnd. By then fading is already false and fadeAnimator already null, and
            // after a later failure the old player may already be released.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from setDataSource) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
