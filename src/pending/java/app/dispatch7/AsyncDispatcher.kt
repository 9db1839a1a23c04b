/*
 * Hands background work to a handler: each post method wraps an item, path, error, start position
 * or callback in a runnable and posts it to mainHandler. Built without a client, the two fields
 * instead hold lazily created thread-locals that setFlag and setBundle write to, giving each
 * calling thread its own slot, while a bundle set from the main thread goes into client. Built
 * with a client, mainHandler comes from the client and pendingTasks starts as an empty concurrent
 * map. The constructor used therefore decides which methods work, since each method casts the
 * fields to the type that its construction path stores. createExecutor builds fixed-size thread
 * pools.
 */
package app.dispatch7

import android.os.Bundle
import android.os.Handler
import app.download.DriveItem
import app.download.StartNotifier
import app.mainthread.MainThread
import analytics.AbstractResultLoader
import com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwww_2
import com.mivano.databox.opensdk.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2
import dev.jeziellago.compose.markdowntext.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import com.lorrovik.web.service.NamedThreadFactory
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

abstract class AsyncDispatcher {
    // Lazy thread-local bundle holder, or the client's handler.
    @JvmField
    val mainHandler: Any

    // Lazy thread-local flag holder, or a map when built with a client.
    @JvmField
    val pendingTasks: Serializable

    // The client, or the bundle set from the main thread.
    @JvmField
    var client: Any? = null

    /**
     * The ThreadLocal objects are only created when setFlag or setBundle first reads the Lazy
     * value.
     */
    constructor() {
        mainHandler = lazy(BundleLocal)
        // The Lazy returned by lazy() is also Serializable, so this cast matches the field's
        // declared type.
        pendingTasks = lazy(FlagLocal) as Serializable
    }

    /**
     * Setup client and take the client's handler
     */
    constructor(client: Wwwwwwwwwwwwwwwwwwwwwwwwwww_2) : super() {
        this.client = client
        this.mainHandler = client.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        // This map is never read or written in the methods of this class.
        this.pendingTasks = ConcurrentHashMap<Any, Any>()
    }

    // Nothing is stored when called on the main thread.
    open fun setFlag(value: Boolean) {
        if (MainThread.mainThread == Thread.currentThread()) {
            return
        }
        (pendingTasks as Lazy<ThreadLocal<Boolean?>>).value.set(value)
    }

    /**
     * A main-thread value goes to the single shared client field, and any other thread stores into
     * its own slot, so one background thread's bundle never replaces another's. This needs the
     * no-argument constructor, because the cast fails when mainHandler holds a client's handler.
     */
    open fun setBundle(value: Bundle?) {
        if (MainThread.mainThread == Thread.currentThread()) {
            client = value
        } else {
            (mainHandler as Lazy<ThreadLocal<Bundle?>>).value.set(value)
        }
    }

    /**
     * This needs mainHandler to be a Handler, as the client constructor supplies, and the runnable
     * then runs on that handler's thread rather than the caller's.
     */
    open fun postResult(callback: Wwwwwwwwwwwwwwwwwwwww_2?, result: DriveItem?) {
        (mainHandler as Handler).post(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(9, callback, result))
    }

    /**
     * It differs from reportError only in passing a path instead of an exception and in the number
     * given to AbstractResultLoader.
     */
    open fun reportPath(task: DriveItem?, path: String) {
        (mainHandler as Handler).post(
            AbstractResultLoader(
                task,
                path,
                this,
                29
            )
        )
    }

    open fun postItem(item: DriveItem?) {
        (mainHandler as Handler).post(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(10, item, this))
    }

    open fun scheduleStart(item: DriveItem?, position: Long, offset: Long) {
        (mainHandler as Handler).post(StartNotifier(item, position, offset))
    }

    open fun reportError(task: DriveItem, trace: Exception?) {
        (mainHandler as Handler).post(
            AbstractResultLoader(
                task,
                trace,
                this,
                28
            )
        )
    }

    companion object {

        /**
         * Defines the executor
         */
        @JvmStatic
        fun createExecutor(size: Int, nameFrmt: String?): ThreadPoolExecutor {
            // Core and maximum are both size, so at most size threads ever exist, and the
            // unbounded queue makes extra tasks wait instead of being rejected. For example, size
            // 3 with five tasks runs three and queues two.
            val exec = ThreadPoolExecutor(
                size, size, 0L,
                TimeUnit.MILLISECONDS,
                LinkedBlockingQueue(),

                NamedThreadFactory(nameFrmt)
            )
            return exec
        }
    }

}
