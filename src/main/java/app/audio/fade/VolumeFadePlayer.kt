/*
 * Wraps a looping MediaPlayer and ramps its volume with a ValueAnimator so playback starts and
 * stops with a fade instead of a jump. createPlayer prepares a player asynchronously, and
 * onPrepared starts it and fades it up. fadeIn and fadeOut act on the public player field and
 * share one animator slot and the volume field. A new fade cancels the running animator and
 * continues from the last level written. The running flags change only inside animator listeners,
 * so they flip when an animation actually starts or ends.
 */
package app.audio.fade

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Service
import android.media.MediaPlayer
import android.os.PowerManager
import android.util.Log
import kotlin.math.abs

class VolumeFadePlayer(private val service: Service) : MediaPlayer.OnPreparedListener {

    /**
     * Creates or cleans up the MediaPlayer instance and fades its volume in and out.
     */

    private val tag : String = this::class.java.simpleName
    private val fadeDurationMs: Long = 800L
    /**
     * Holds the last level written by any update listener and is the start point of the next fade;
     * 1f doubles as the "fade from silence" marker.
     */
    private var volume : Float = 1f
    var player: MediaPlayer? = null
    private var path: String? = null
    private var released = false
    private var fadeInRunning = false
    private var fadeOutRunning = false
    /**
     * Holds the single current animator; each fade replaces it, cancelling the previous one where
     * needed.
     */
    private var transactionLock: ValueAnimator? = null

    // Releases the previous player and returns a new looping one that is being prepared;
    // the caller keeps the returned instance.
    fun createPlayer(path: String) : MediaPlayer
    {
        if (player != null) {
            with(player)
            {
                this?.stop()
                this?.release()
                player = null
            }
        }

        val returnPlayer = MediaPlayer()

        with(returnPlayer)
        {
            isLooping = true
            setDataSource(path)
            setOnPreparedListener(this@VolumeFadePlayer)
            // prepareAsync returns at once; playback and the first fade-in begin only in
            // onPrepared.
            prepareAsync()
            setWakeMode(service, PowerManager.PARTIAL_WAKE_LOCK)
        }

        return returnPlayer
    }

    private fun setVolumeSafely(player: MediaPlayer, volume: Float) {
        // Both channels get the same level; an exception from setVolume is logged and that tick is
        // skipped rather than propagated out of the animator.
        try { player.setVolume(volume, volume) }
        catch (e: Exception) { Log.e(tag, "setVolume: ${e.message}") }
    }

    /**
     * Scales the time by the distance left to travel. For example, 0.25 up to 1 gives 0.75 × 800 =
     * 600 ms, and 0.25 down to 0 gives 200 ms.
     */
    private fun durationFor(fromIsOriginTarget : Float, fadeDurationMs: Long): Long {
        return ((abs(fromIsOriginTarget) * fadeDurationMs).toLong())
    }

    override fun onPrepared(mp: MediaPlayer?) {

        if (mp!=null) {
            mp.start()
            // Full volume is reset to 0 so the fade starts from silence, while a partial level
            // resumes from where it stopped.
            if (volume==1f)
            {
                volume= 0f
            }
            // This animator has no listener, so fadeInRunning stays false while it runs.
            transactionLock = ValueAnimator.ofFloat(volume, 1f).apply {
                duration = durationFor((volume-1f), fadeDurationMs)
                addUpdateListener { a -> fadeUpdate(this@VolumeFadePlayer, mp, a) }
                start()
            }
        }
    }

    fun fadeIn() {
        if (fadeInRunning)return

        // Captured before cancel, because cancelling runs the fade-out's cancel listener, which
        // clears fadeOutRunning.
        val wasFadingOut = fadeOutRunning
        if (fadeOutRunning)
        {
            transactionLock?.cancel()
        }
        val mediaPlayer = player
        if (mediaPlayer !=null) {
            // Already playing means nothing to fade in, unless a fade-out was just cancelled.
            if (mediaPlayer.isPlaying && !wasFadingOut) return

            if (volume == 1f)
            {
                volume = 0f
            }

            transactionLock = ValueAnimator.ofFloat(volume, 1f).apply {
                duration = durationFor((volume-1f), fadeDurationMs)
                addListener(object : Animator.AnimatorListener{
                    override fun onAnimationStart(animation: Animator) {
                        fadeInRunning = true
                        // Playback resumes only when the animation begins, at its low starting
                        // volume.
                        if (!mediaPlayer.isPlaying)mediaPlayer.start()
                    }
                    override fun onAnimationEnd(animation: Animator) {fadeInRunning = false}
                    override fun onAnimationCancel(animation: Animator) {fadeInRunning = false}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                addUpdateListener { a -> fadeInUpdate(this@VolumeFadePlayer, mediaPlayer, a) }
            }

            transactionLock?.start()
        }
    }

    fun fadeOut() {
        if (fadeOutRunning)return

        // Cancels any running animator, including a fade-in or the one started by onPrepared.
        if(transactionLock?.isRunning==true)
        {
            transactionLock?.cancel()
        }

        val mediaPlayer = player
        if (mediaPlayer != null) {
            if (!mediaPlayer.isPlaying) return
            transactionLock = ValueAnimator.ofFloat(volume, 0f).apply {
                // The distance to silence is the current volume, so a fade-out from 0.5 lasts 400
                // ms.
                duration = durationFor(volume, fadeDurationMs)
                addListener(object : Animator.AnimatorListener{
                    override fun onAnimationStart(animation: Animator) {
                        fadeOutRunning = true
                    }
                    override fun onAnimationEnd(animation: Animator) {
                        // After a completed fade-out the volume field is 0, so the next fadeIn
                        // ramps up from silence.
                        if (mediaPlayer.isPlaying)
                        {
                            mediaPlayer.pause()
                        }
                        fadeOutRunning = false
                    }
                    override fun onAnimationCancel(animation: Animator) {fadeOutRunning = false}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                addUpdateListener { a -> fadeUpdate(this@VolumeFadePlayer, mediaPlayer, a) }
            }
            transactionLock?.start()
        }
    }

    companion object {
        /**
         * Writes each animated value to both the field and the player, so a later fade continues
         * from the last level reached.
         */
        private fun fadeUpdate(
            ctx: VolumeFadePlayer,
            mp: MediaPlayer,
            a: ValueAnimator
        ) {
            val v = (a.animatedValue as Float)
            ctx.volume = v
            ctx.setVolumeSafely(mp, v)
        }

        private fun updateVolume (ctx: VolumeFadePlayer, a: ValueAnimator)
        {
            ctx.volume = (a.animatedValue as Float)
            ctx.player!!.setVolume(ctx.volume, ctx.volume)
        }

        private fun fadeInUpdate(
            ctx: VolumeFadePlayer,
            mp: MediaPlayer,
            a: ValueAnimator
        ) {
            val v = (a.animatedValue as Float)
            ctx.volume = v
            ctx.setVolumeSafely(mp, v)
        }
    }

}
