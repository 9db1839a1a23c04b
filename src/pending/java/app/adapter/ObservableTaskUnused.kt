package app.adapter

import app.dispatch3.ImageCompressor
import font.DownloadJob
import kotlin.jvm.internal.Wwwwwwwww_2
import app.network2.WhiteNoiseDownloader
import okhttp3.Request
import java.io.File
import io.reactivex.Observer
import io.reactivex.exceptions.Exceptions.throwIfFatal

// Members of ObservableTask that nothing calls (the download kind, built only by WhiteNoiseDownloader.createCaptureTask, which nothing calls); they need names that no file declares and stay out of the build.
internal object ObservableTaskUnused {
    fun download(observer: Observer<in Any?>, payload: Any?) {
                val task = io.reactivex.internal.operators.observable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(observer)
                // Subscribed before the try so that any failure while building the request can
                // still reach the observer through task.onError.
                observer.onSubscribe(task)

                try {
                    val params = payload as ImageCompressor.CaptureSessionTask
                    val url = params.payloadB as String
                    val destinationFile = params.payloadA as File
                    val progressListener = params.payloadC as Wwwwwwwww_2

                    val requestBuilder = Request.Builder()
                    requestBuilder.url(url)
                    val request = requestBuilder.build()
                    val downloader = WhiteNoiseDownloader.instance
                    val call = downloader.newCall(request)

                    // Returns at once; progress, completion and errors are delivered later by
                    // DownloadJob.
                    call.enqueue(DownloadJob(task, destinationFile, progressListener, 6))
                } catch (t: Throwable) {
                    throwIfFatal(t)
                    task.onError(t)
                }
    }
}
