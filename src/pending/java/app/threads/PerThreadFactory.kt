/*
 * Gives each thread its own lazily built object, with the object's type picked by kind. This lets
 * helpers that keep internal state, such as SimpleDateFormat, MessageDigest, Random, Path and
 * PathMeasure, be used without sharing one instance between threads. ThreadLocal calls
 * initialValue on a thread's first get, and kind is fixed at construction, so each instance hands
 * out one type.
 */
package app.threads

import android.graphics.Path
import android.graphics.PathMeasure
import android.os.Handler
import android.os.Looper
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import app.dispatch7.AsyncDispatcher
import app.download.DownloadScheduler
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Random
import java.util.Stack
import java.util.TimeZone
import java.util.concurrent.Exchanger

// Creates the per-thread value for the kind chosen at construction.
class PerThreadFactory : ThreadLocal<Any?> {
    @JvmField
    val kind: Int

    public override fun initialValue(): Any? {
        return when (kind) {
            0 -> {
                // The main thread uses the main executor, other Looper threads an executor on their own Handler,
                // threads without a Looper none.
                return if (Looper.myLooper() === Looper.getMainLooper()) {
                    // The Looper test runs on whichever thread first calls get, so that thread
                    // decides which executor it keeps.
                    CameraXExecutors.mainThreadExecutor()
                } else if (Looper.myLooper() != null) {
                    val handler = Handler(Looper.myLooper()!!)
                    CameraXExecutors.newHandlerExecutor(handler)
                } else null
            }
            1 -> return SimpleDateFormat("yyyy:MM:dd", Locale.US)
            2 -> return SimpleDateFormat("HH:mm:ss", Locale.US)
            3 -> return SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US)
            4 -> return Random()
            // Lenient off makes parsing strict, so a day such as 32 Jan is rejected instead of
            // rolling over to 1 Feb; the zone is pinned to GMT.
            5 -> return SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).apply {
                isLenient = false
                timeZone = TimeZone.getTimeZone("GMT")
            }
            6 -> return MessageDigest.getInstance("SHA-256")
            7 -> return PathMeasure()
            // Kinds 8 and 9 build the same type, but as separate ThreadLocal instances each gives
            // a thread its own Path.
            8 -> return Path()
            9 -> return Path()
            // Four zero-filled floats.
            10 -> return FloatArray(4)
            11 -> return SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss z", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }
            12 -> return AsyncDispatcher.createExecutor(3, "download-sub-group")
            // Any kind not listed above, including negative values, gets an empty Stack.
            13 -> return Exchanger<Any?>()
            else -> return Stack<Any>()
        }
    }

    constructor(kind: Int) {
        this.kind = kind
    }

    // The scheduler is accepted but not kept.
    constructor(scheduler: DownloadScheduler?) {
        // Fixes kind at 12, so instances made this way return the download-sub-group executor.
        this.kind = 12
    }
}
