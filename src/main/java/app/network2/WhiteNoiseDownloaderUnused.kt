package app.network2

import app.adapter.ObservableTask
import app.dispatch3.ImageCompressor
import java.io.File
import kotlin.jvm.internal.Ref

// Members of WhiteNoiseDownloader that nothing calls; the task they build needs names that no file declares, so they stay out of the build.
internal object WhiteNoiseDownloaderUnused {
    /**
     * 创建对应下载任务的可观察任务
     *
     * @param filePath 下载文件的存放路径
     * @param url 文件的下载地址
     */
    fun createCaptureTask(filePath: File?, url: String): ObservableTask {

        val downloadTaskCanceled = Ref.BooleanRef()

        val downloadTask = ImageCompressor.CaptureSessionTask(
            url, filePath, downloadTaskCanceled
        )
        return ObservableTask(1, downloadTask)
    }
}
