package app.adapter

import app.dispatch3.ImageCompressor
import font.DownloadJob
import io.reactivex.exceptions.CompositeException
import kotlin.jvm.internal.Wwwwwwwww_2
import app.network2.StringResources
import app.network2.WhiteNoiseDownloader
import okhttp3.Request
import retrofit2.Call
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.exceptions.Exceptions.throwIfFatal
import java.io.File

/**
 * Runs one unit of work per subscription: kind 0 executes the call in payload synchronously, and
 * any other kind starts an asynchronous file download.
 */
class ObservableTask(val kind: Int, val payload: Any?) : Observable<Any?>() {

    override fun subscribeActual(observer: Observer<in Any?>) {
        when (kind) {
            0 -> {
                // Cloning gives every subscription its own call, so the payload call can be
                // subscribed to again.
                val callClone = (payload as Call<*>).clone()
                val disposableTask = CallDisposable(callClone)
                observer.onSubscribe(disposableTask)

                // The observer may dispose inside onSubscribe; nothing is executed then.
                if (disposableTask.disposed) return

                var executionSucceeded = false
                try {
                    val response = (callClone as Call<*>).execute()

                    if (!disposableTask.disposed) {
                        observer.onNext(response)
                    }
                    if (!disposableTask.disposed) {
                        // Set before onComplete so that an exception thrown by onComplete is
                        // reported below instead of producing a second terminal event through
                        // onError.
                        executionSucceeded = true
                        observer.onComplete()
                    }
                } catch (t: Throwable) {
                    throwIfFatal(t)

                    if (executionSucceeded) {
                        io.reactivex.plugins.RxJavaPlugins.onError(t)
                    } else if (!disposableTask.disposed) {
                        // If onError itself throws, both throwables are reported together rather
                        // than rethrown to the subscriber.
                        try {
                            observer.onError(t)
                        } catch (error2: Throwable) {
                            throwIfFatal(error2)
                            val compositeException = CompositeException(t, error2)
                            io.reactivex.plugins.RxJavaPlugins.onError(compositeException)
                        }
                    }
                }
            }
            else -> {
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
    }
}
