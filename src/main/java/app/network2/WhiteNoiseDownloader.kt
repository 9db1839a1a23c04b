/*
 * Fetches a white-noise item's source URL into a file with one shared OkHttp client, and
 * broadcasts progress on a LiveEventBus channel. download only enqueues the call, so it returns at
 * once and MediaTaskHelper handles the response on an OkHttp dispatcher thread.
 */
package app.network2

import app.media.MediaTaskHelper
import app.util6.Quad
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.WhiteNoise
import java.io.File
import kotlin.jvm.internal.Ref
import notes.model.TransferState2
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 白噪音下载器
 *
 */
object WhiteNoiseDownloader {

    val instance = OkHttpClient()

    /**
     * 发送下载进度通知
     *
     * @param whiteNoiseId 白噪音id
     * @param progress 进度值
     * @param status 下载状态
     */
    fun postDownloadProgress(whiteNoiseId: Long, progress: Int, status: TransferState2, msg: String?) {
        LiveEventBus.get<Quad<Long, Int, TransferState2, String?>>("action_white_noise_download_progress_changed")
            .post(Quad(whiteNoiseId, progress, status, msg))
    }

    fun download(whiteNoise: WhiteNoise, file: File) {
        // Refs start as false and null; the callback receives the holders themselves, so later
        // writes to them stay visible to it.
        val taskCanceled = Ref.BooleanRef()
        val updateProgress = Ref.ObjectRef<((Long, Long, Long) -> Unit)?>()

        instance.newCall(Request.Builder().url(whiteNoise.sourceUrl).build())
            .enqueue(MediaTaskHelper(
                whiteNoise,
                updateProgress,
                file,
                taskCanceled,
            ))
    }
}
