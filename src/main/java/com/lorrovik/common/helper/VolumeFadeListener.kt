/*
 * Copies each animated Float into the holder's volume field and onto both channels of the
 * MediaPlayer. All three mode branches do identical work, so mode does not change the result.
 */
package com.lorrovik.common.helper

import android.animation.ValueAnimator
import android.media.MediaPlayer

class VolumeFadeListener(
    private val volumeHolder: BackgroundMusicPlayer,
    private val mediaPlayer: MediaPlayer,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                // The cast means the animator must produce Float values, or a ClassCastException
                // is thrown.
                val volume = animation.animatedValue as Float
                // Stored before setVolume, so the holder keeps the new value even when the player
                // call throws; that exception is caught and dropped, and later updates still run.
                volumeHolder.volume = volume
                try {
                    mediaPlayer.setVolume(volume, volume)
                } catch (err: Exception) {
                    err.message
                }
            }

            1 -> {
                val volume = animation.animatedValue as Float
                volumeHolder.volume = volume
                try {
                    mediaPlayer.setVolume(volume, volume)
                } catch (err: Exception) {
                    err.message
                }
            }

            else -> {
                val volume = animation.animatedValue as Float
                volumeHolder.volume = volume
                try {
                    mediaPlayer.setVolume(volume, volume)
                } catch (err: Exception) {
                    err.message
                }
            }
        }
    }
}
