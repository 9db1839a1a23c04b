package player

import whitenoise.switchTrack
import androidx.compose.runtime.MutableState
import app.model.operation.TransferStatus
import app.network2.WhiteNoiseDownloader
import com.lorrovik.App
import com.lorrovik.solnoro.service.ReadTimingService
import com.lorrovik.solnoro.ui.time.sheet.WhiteNoiseItemUiState
import com.lorrovik.web.service.PlayService

/**
 * Plays the white noise chosen in the reading timer's white-noise sheet through the running timing
 * service's music player. A white noise whose file is not on disk is downloaded first, and its row
 * in the sheet shows the transfer.
 */
object NoisePlayback {

    /**
     * [timeState] is the sheet's playing state, the time the chosen noise started playing;
     * [itemsState] holds the sheet's rows.
     */
    @JvmStatic
    fun play(timeState: MutableState<Any?>, itemsState: MutableState<Any?>, item: WhiteNoiseItemUiState) {
        val whiteNoise = item.whiteNoise
        val context = App.appContext()
        if (whiteNoise.isDownloaded(context)) {
            // Nothing plays while no timing service runs.
            val musicPlayer = (PlayService.running as? ReadTimingService)?.musicPlayer
            if (musicPlayer != null) {
                val path = whiteNoise.file(context).absolutePath
                musicPlayer.switchTrack(path)
                timeState.value = System.currentTimeMillis()
            }
        } else if (item.status != TransferStatus.TRANSFERRING) {
            // Not on disk and not downloading: the row shows the transfer and the download starts.
            @Suppress("UNCHECKED_CAST")
            val items = itemsState.value as List<WhiteNoiseItemUiState>
            itemsState.value = items.map {
                if (it.whiteNoise.id == whiteNoise.id) it.copy(status = TransferStatus.TRANSFERRING, progress = 0) else it
            }
            WhiteNoiseDownloader.download(whiteNoise, whiteNoise.file(context))
        }
    }
}
