package whitenoise

import android.media.MediaPlayer
import android.view.View
import com.lorrovik.common.helper.BackgroundMusicPlayer
import com.lorrovik.common.model.vo.WhiteNoise
import com.lorrovik.solnoro.R
import com.tencent.cos.xml.transfer.TransferState
import app.network2.WhiteNoiseDownloader

/**
 * Plays the white noise chosen for the reading timer through the timing service's music player,
 * and shows it on the helper's player bar. A white noise whose file is not on disk is downloaded
 * first; its progress comes back through ProgressCallback.
 */
class MenuListener {
    lateinit var helper: WhiteNoiseHelper

    fun playWhiteNoise(whiteNoise: WhiteNoise) {
        val musicPlayer = helper.musicPlayer
        helper.nameView.text = whiteNoise.name
        // Choosing the noise that is still downloading again does nothing more.
        if (whiteNoise.id == helper.selected.id && whiteNoise.status == TransferState.IN_PROGRESS) {
            return
        }
        helper.selected = whiteNoise
        val context = helper.nameView.context.applicationContext
        if (whiteNoise.isDownloaded(context)) {
            if (musicPlayer != null) {
                val path = whiteNoise.file(context).absolutePath
                musicPlayer.switchTrack(path)
            }
            updatePlayIcon(true)
        } else if (whiteNoise.status != TransferState.IN_PROGRESS) {
            // Not on disk and not downloading: the download starts and nothing plays yet.
            whiteNoise.status = TransferState.IN_PROGRESS
            helper.progressBar.progress = 0
            helper.progressBar.visibility = View.VISIBLE
            WhiteNoiseDownloader.download(whiteNoise, whiteNoise.file(context))
        }
    }

    /** The stop icon while a white noise plays, the play icon otherwise. */
    fun updatePlayIcon(playing: Boolean) {
        helper.iconView.setImageResource(if (playing) R.drawable.ic_stop_forever_line else R.drawable.ic_play_line)
    }
}

/** Plays [trackPath] on a new looping player; while paused only the path changes (the track is prepared when playback resumes). */
fun BackgroundMusicPlayer.switchTrack(trackPath: String) {
    path = trackPath
    if (isPaused) return
    val animator = fadeAnimator
    fadeAnimator = null
    animator?.cancel()
    release()
    val player = MediaPlayer()
    player.isLooping = true
    player.setDataSource(trackPath)
    player.setOnPreparedListener(this)
    player.prepareAsync()
    player.setWakeMode(service, 1)
    mediaPlayer = player
}
