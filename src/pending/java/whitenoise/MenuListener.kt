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
                musicPlayer.path = path
                // While paused only the path changes; the track is prepared when playback resumes.
                if (!musicPlayer.isPaused) {
                    val animator = musicPlayer.fadeAnimator
                    musicPlayer.fadeAnimator = null
                    animator?.cancel()
                    musicPlayer.release()
                    val player = MediaPlayer()
                    player.isLooping = true
                    player.setDataSource(path)
                    player.setOnPreparedListener(musicPlayer)
                    player.prepareAsync()
                    player.setWakeMode(musicPlayer.service, 1)
                    musicPlayer.mediaPlayer = player
                }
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
