/*
 * Plays a MediaPlayer as background music with volume fades driven by ValueAnimator, and holds a
 * ReadTimingService. onPrepared starts the player and fades it up to full volume; fadeIn and
 * fadeOut animate from the current volume field to 1 or 0, over a time scaled by how far the
 * volume must move. Only one animator is kept in fadeAnimator, and each new fade replaces it
 * there. release cancels the fade, then stops and frees the player. Its start, stop, release and
 * isPlaying calls catch exceptions instead of throwing them.
 */
package com.lorrovik.common.helper;

import app.internal.ResultCalls;
import android.animation.ValueAnimator;
import android.media.MediaPlayer;

import com.lorrovik.solnoro.service.ReadTimingService;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * 背景音乐播放器
 */
public final class BackgroundMusicPlayer implements MediaPlayer.OnPreparedListener {

    public final ReadTimingService service;
    public MediaPlayer mediaPlayer;
    public String path;
    /**
     * Fades start from this level, and the attached update listeners take it from there.
     */
    public float volume;
    public ValueAnimator fadeAnimator;
    /**
     * 标识是否处于准备状态
     */
    public boolean isPrepared;
    /**
     * 标识是否处于淡入淡出状态
     */
    public boolean isFading;
    /**
     * 标识是否处于暂停状态
     */
    public boolean isPaused;
    /**
     * Time in ms for a full fade between 0 and 1; a shorter move gets a proportional part of it.
     */
    private static final long DURATION_MS = 800L;

    public BackgroundMusicPlayer(ReadTimingService target) {
        this.service = target;
        this.volume = 1.0F;
        this.isPrepared = false;
        this.isFading = false;
        this.isPaused = false;
    }

    public final void fadeIn() {
        // No new fade-in starts while isFading is set.
        if (!this.isFading) {
            if (this.isPrepared) {
                ValueAnimator current = this.fadeAnimator;
                this.fadeAnimator = null;
                if (current != null) {
                    current.cancel();
                }
            }

            MediaPlayer player = this.mediaPlayer;
            // Only a player that exists and is not playing is faded in; isPlaying also yields
            // false when the query throws.
            if (player != null && !isPlaying(player)) {
                // A volume of exactly 1 would give a zero-length fade, so the fade restarts from
                // silence instead.
                if (this.volume == 1.0F) {
                    this.volume = 0.0F;
                }

                ValueAnimator animator = ValueAnimator.ofFloat(this.volume, 1.0F);
                // Example: volume 0.25 gives |0.25 - 1| * 800 = 600 ms, and volume 0 gives the
                // full 800 ms.
                animator.setDuration((long) (Math.abs(volume - 1.0F) * DURATION_MS));
                animator.addListener(new PlaybackController2(this, animator, animator, player));
                animator.addUpdateListener(new VolumeFadeListener(this, player, 1));
                this.fadeAnimator = animator;
                animator.start();
            }
        }
    }

    public final void fadeOut() {
        // Runs only while isPrepared is false, and first cancels any running fade so the earlier
        // animator stops driving the volume.
        if (!this.isPrepared) {
            ValueAnimator current = this.fadeAnimator;
            this.fadeAnimator = null;
            if (current != null) {
                current.cancel();
            }

            MediaPlayer player = this.mediaPlayer;
            if (player != null && isPlaying(player)) {
                ValueAnimator animator = ValueAnimator.ofFloat(this.volume, 0.0F);
                // Duration scales with the distance to 0: volume 0.5 gives 400 ms, and volume 0
                // gives 0 ms.
                animator.setDuration((long) (Math.abs(volume) * DURATION_MS));
                animator.addListener(new PlaybackController2(this, animator, player, animator));
                animator.addUpdateListener(new VolumeFadeListener(this, player, 3));
                this.fadeAnimator = animator;
                animator.start();
            }
        }
    }

    /**
     * Resets all three flags and clears mediaPlayer before touching the player, so later fades and
     * a late onPrepared see no player.
     */
    public final void release() {
        Unit unit = Unit.INSTANCE;
        ValueAnimator current = this.fadeAnimator;
        this.fadeAnimator = null;
        if (current != null) {
            current.cancel();
        }

        this.isPrepared = false;
        this.isFading = false;
        this.isPaused = false;
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            this.mediaPlayer = null;

            Object stopResult;
            try {
                // stop and release are each caught on their own, so a stop that throws still lets
                // release run.
                player.stop();
                stopResult = ResultCalls.constructor_impl(unit);
            } catch (Throwable e) {
                stopResult = ResultCalls.constructor_impl(ResultKt.createFailure(e));
            }

            Throwable stopError = ResultCalls.exceptionOrNull_impl(stopResult);
            if (stopError != null) {
                stopError.getMessage();
            }

            Object releaseResult;
            try {
                player.release();
                releaseResult = ResultCalls.constructor_impl(unit);
            } catch (Throwable e) {
                releaseResult = ResultCalls.constructor_impl(ResultKt.createFailure(e));
            }

            Throwable releaseError = ResultCalls.exceptionOrNull_impl(releaseResult);
            if (releaseError != null) {
                releaseError.getMessage();
            }

            ResultCalls.box_impl(releaseResult);
        }
    }

    public static void startPlayer(MediaPlayer player) {
        Object result;
        try {
            player.start();
            result = ResultCalls.constructor_impl(Unit.INSTANCE);
        } catch (Throwable e) {
            result = ResultCalls.constructor_impl(ResultKt.createFailure(e));
        }

        Throwable error = ResultCalls.exceptionOrNull_impl(result);
        if (error != null) {
            error.getMessage();
        }
    }

    /**
     * Returns false for a null player and also when isPlaying throws, so callers treat any error
     * as not playing.
     */
    public static boolean isPlaying(MediaPlayer player) {
        if (player == null) {
            return false;
        }

        Object result;
        try {
            result = ResultCalls.constructor_impl(player.isPlaying());
        } catch (Throwable e) {
            result = ResultCalls.constructor_impl(ResultKt.createFailure(e));
        }

        Throwable error = ResultCalls.exceptionOrNull_impl(result);
        if (error != null) {
            error.getMessage();
            result = Boolean.FALSE;
        }

        return (Boolean) result;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        // Acts only for the player currently held; a callback from a player already released or
        // replaced is ignored.
        if (player != null && this.mediaPlayer == player) {
            startPlayer(player);
            if (this.volume == 1.0F) {
                this.volume = 0.0F;
            }

            // Same ramp as fadeIn: from the current volume, or from 0 if it was 1, up to 1 over
            // the matching part of 800 ms.
            ValueAnimator animator = ValueAnimator.ofFloat(this.volume, 1.0F);
            animator.setDuration((long) (Math.abs(volume - 1.0F) * DURATION_MS));
            animator.addListener(new PlaybackCleanupListener(this, animator, animator));
            animator.addUpdateListener(new VolumeFadeListener(this, player, 0));
            this.fadeAnimator = animator;
            animator.start();
        }
    }
}
