/*
 * Starts playback of a chosen sound through the host's service. An item that is not downloaded
 * only triggers a download. A downloaded item becomes the host's current item. If a sound is
 * already playing, it fades out and the listener switches source when the fade ends; otherwise a
 * player is built directly.
 */
package app.time.listener

import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.os.PowerManager
import app.model.operation.TransferStatus
import app.audio.fade.SwitchSourceListener
import app.audio.fade.VolumeFadePlayer
import app.audio.fade.download.NoiseDownloader

class BackupStepConsumer(@JvmField var host: PlayerHost) {
    /**
     * Set true by every play call that gets past the early returns; nothing here resets it.
     */
    @JvmField
    var isActive = false

    fun play(whiteNoise: ApiImportLongClickListener) {
        if (!whiteNoise.isDownloaded) {
            // Start a download unless one is already running
            if (whiteNoise.status != TransferStatus.TRANSFERRING) {
                NoiseDownloader.download(whiteNoise, whiteNoise.file)
            }
            return
        }
        // Picking the current item again, or one mid-transfer, returns before any state changes.
        if (whiteNoise.id == host.currentItem.id || whiteNoise.status == TransferStatus.TRANSFERRING) {
            return
        }

        host.currentItem = whiteNoise
        setPlaybackActive(true)
        isActive = true

        with(host) {
            _tvTitle.text = whiteNoise.name

            val service = service ?: return
            val path = whiteNoise.file.absolutePath

            // Cancelling any running fade leaves the new animator as the only one stored on the
            // service.
            if (service.fadeAnimator?.isRunning == true) {
                service.fadeAnimator?.cancel()
            }

            val player = service.player
            if (player?.isPlaying == true) {
                // Fade the current sound out; the listener switches to the new source when the fade ends
                val fadeOutAnimator = ValueAnimator.ofFloat(service.volume, 0f)
                // The length depends on the current volume relative to maxVolume, so a quieter
                // sound gets its own timing from fadeDuration.
                fadeOutAnimator.duration = service.fadeDuration(service.volume, service.maxVolume)
                fadeOutAnimator.addUpdateListener { VolumeFadePlayer.onFadeUpdate(service, it) }
                fadeOutAnimator.addListener(SwitchSourceListener(service, path))
                service.fadeAnimator = fadeOutAnimator
                fadeOutAnimator.start()
            } else {
                // Without this reset, a stopped or silent service would start the new sound
                // inaudible.
                if (service.stopped || service.volume == 0f) {
                    service.volume = 1f
                }
                // When no player exists yet, a looping one is prepared asynchronously, and the
                // service, as the prepared listener, receives the callback.
                if (player == null) {
                    service.musicPath = path
                    service.player = MediaPlayer().apply {
                        setDataSource(service.musicPath)
                        isLooping = true
                        setWakeMode(service.context, PowerManager.PARTIAL_WAKE_LOCK)
                        setOnPreparedListener(service)
                        prepareAsync()
                    }
                } else {
                    service.player = service.createPlayer(path)
                }
            }
        }
    }
}
