/*
 * Gives subclasses a shared base whose two untyped slots, arity and firstArg, hold different
 * objects depending on which constructor built the instance, and each method casts them back to
 * the types it needs. An instance built with an executor and buffer factory submits fetch tasks
 * and copies input streams into pooled buffers. A holder passed in firstArg lets a broadcast
 * receiver be registered and unregistered. The integer-mode constructor prepares either a reusable
 * range pair or a two-way id/name map, a context enables cached menu-item wrappers, and a chart in
 * arity drives hit-testing in getHighlight. A method called on an instance built by a constructor
 * it does not expect fails its cast.
 */
package app.loader

import android.content.Context
import android.content.IntentFilter
import android.hardware.camera2.CameraDevice
import android.view.MenuItem
import androidx.collection.Illllllllllllllllllllllllllll
import app.dispatch8.MultiTypeHolder
import com.facebook.imagepipeline.producers.Kkkkkkkkkkkkkkkkkkkkkkkk_2
import com.facebook.imagepipeline.producers.Kkkkkkkkkkkkkkkkkkkkkkkkk_2
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.charts.PieRadarChartBase
import java.io.IOException
import java.io.InputStream
import java.util.HashMap
import java.util.concurrent.Executor
import ui.action.ActionDispatcher
import util.bitset.FixedBitSet

abstract class AbstractResultLoader : Kkkkkkkkkkkkkkkkkkkkkkkkk_2, highlight.Highlighter {

    /**
     * First slot: executor, context, dispatcher, bitset, camera device, id-to-name map, text,
     * receiver or chart, depending on the constructor and later calls.
     */
    @JvmField
    var arity: Any? = null

    /**
     * Second slot: buffer factory, marker node, holder, settings, range pair, name-to-id map, menu
     * wrapper cache or receiver owner.
     */
    @JvmField
    var firstArg: Any? = null

    constructor(executor: Executor, localSearch: font.BufferFactory) {
        arity = executor
        firstArg = localSearch
    }

    constructor(context: Context) {
        arity = context
    }

    /**
     * Both new objects receive this, and isReady later reads their ready and resolved flags.
     */
    constructor(callback: math.MathUtils) {
        arity = ActionDispatcher(1, this)
        firstArg = ui.markers.MarkerNode(this, callback)
    }

    constructor(callback: FixedBitSet) {
        arity = callback
        firstArg = MultiTypeHolder(callback)
    }

    constructor(fetcher: CameraDevice, settings: androidx.camera.camera2.internal.compat.Wwwwwwwwwwwwwwww_2) {
        arity = fetcher
        firstArg = settings
    }

    constructor(settings: Int) {
        // Mode 8 keeps a two-way id/name mapping; every other mode keeps a reusable range pair.
        if (settings != 8) {
            // The same two-element array is reused by updateRange, so each returned array is
            // overwritten by the next successful call.
            firstArg = IntArray(2)
        } else {
            arity = HashMap<Any, Any>(250)
            firstArg = HashMap<Any, Any>(250)
        }
    }

    /**
     * arity stays null here until registerReceiver creates a receiver.
     */
    constructor(decoder: androidx.appcompat.app.Wwwww_2) {
        firstArg = decoder
    }

    /**
     * Reads two values from the consumer, records the "local"/"fetch" pair on it and builds a task
     * from this, the transform and describe(). The task is attached to the consumer, wrapped with
     * code 3, before it is handed to the executor in arity.
     */
    override fun Wwwwwwwwww(
        transform: com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
        consumer: Kkkkkkkkkkkkkkkkkkkkkkkk_2,
    ) {
        val processor = consumer as com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
        val uuid = processor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        val colorPalette = processor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        processor.Wwwwwwwwwwwwwwwwwwwwwwwww("local", "fetch")
        val dfe = com.facebook.imagepipeline.producers.Www_2(
            this,
            transform,
            uuid,
            consumer,
            describe(),
            colorPalette,
            uuid,
            consumer,
        )
        processor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwwww(3, dfe),
        )
        (arity as Executor).execute(dfe)
    }

    /**
     * Unregistering first clears arity, so every call that reaches registration creates a fresh
     * receiver. With an empty filter the method stops after unregistering and leaves nothing
     * registered.
     */
    open fun registerReceiver() {
        unregisterReceiver()
        val filter = createIntentFilter()
        if (filter.countActions() == 0) {
            return
        }
        if (arity == null) {
            arity = androidx.appcompat.app.AppBroadcastReceiver(0, this)
        }
        (firstArg as androidx.appcompat.app.Wwwww_2).Il.registerReceiver(
            arity as androidx.appcompat.app.AppBroadcastReceiver,
            filter,
        )
    }

    abstract fun resolveIds(entryIndex: Int): IntArray?

    @Throws(
        com.google.zxing.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2::class,
        com.google.zxing.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2::class,
    )
    abstract fun decodeContent(): String?

    abstract fun prepare()

    open fun onCancel() {
    }

    open fun onRequestProcessed(source: app.importer.task.TaskSource) {
    }

    abstract fun release()

    open fun onStop() {
    }

    open fun isReady() = (arity as ui.action.ActionDispatcher).ready &&
        (firstArg as ui.markers.MarkerNode).resolved

    open fun getText(): String = arity as String?
        ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")

    open fun setText(text: String) {
        arity = text
    }

    /**
     * Rejects a negative bound or an empty range: (5, 5) gives null and leaves the array
     * unchanged. (3, 7) writes [3, 7]. Reversed bounds are accepted, so (7, 3) writes [7, 3].
     */
    open fun updateRange(rangeStart: Int, rangeEnd: Int): IntArray? = if (
        rangeStart < 0 || rangeEnd < 0 || rangeStart == rangeEnd
    ) {
        null
    } else {
        (firstArg as IntArray).apply {
            this[0] = rangeStart
            this[1] = rangeEnd
        }
    }

    abstract fun describe(): String?

    open fun wrapMenuItem(menuItem: MenuItem): MenuItem {
        // Only CompatMenuItem instances get wrapped. Any other item is returned unchanged, and no
        // cache is created for it.
        if (menuItem !is menu.CompatMenuItem) {
            return menuItem
        }
        if (firstArg == null) {
            firstArg = Illllllllllllllllllllllllllll<menu.CompatMenuItem, MenuItem>(0)
        }
        // Wrappers are cached so the same item always maps to the same wrapper.
        return (firstArg as Illllllllllllllllllllllllllll<menu.CompatMenuItem, MenuItem>).get(menuItem)
            ?: MenuItemWrapper(arity as Context, menuItem).also {
                (firstArg as Illllllllllllllllllllllllllll<menu.CompatMenuItem, MenuItem>).put(menuItem, it)
            }
    }

    @Throws(IOException::class)
    abstract fun decode(callback: request.ImageLoadRequest): image.EncodedImageData?

    abstract fun createHighlight(
        mode: Int,
        a: Float,
        b: Float,
    ): highlight.Highlight?

    @Throws(IOException::class)
    open fun decodeStream(decoder: InputStream, byWeight: Int): image.EncodedImageData {
        val already = firstArg as font.BufferFactory
        var bool4: ref.CloseableRef? = null
        val result = try {
            // A positive byWeight sets the output stream's starting size. The whole input is
            // copied, use closes the output stream, and the buffer is wrapped in a closeable
            // reference.
            bool4 = if (byWeight > 0) {
                ref.CloseableRef.of(
                    font.BufferOutputStream(already.pool as font.BufferPool, byWeight).use {
                        (already.copier as stream.StreamCopier).copy(decoder, it)
                        it.toBuffer()
                    },
                )
            } else {
                // Without a known length, start from the pool's first bucket size.
                val pool = already.pool as font.BufferPool
                ref.CloseableRef.of(
                    font.BufferOutputStream(pool, pool.bucketSizes[0]).use {
                        (already.copier as stream.StreamCopier).copy(decoder, it)
                        it.toBuffer()
                    },
                )
            }

            image.EncodedImageData(bool4)
        } catch (error: Throwable) {
            // On failure, the input is closed and the reference is closed if it was created, since
            // it is still null when the copy fails. The original error is then rethrown.
            io.StreamCloser.closeQuietly(decoder)
            ref.CloseableRef.closeSafely(bool4)
            throw error
        }
        // On success, the input is closed and the local reference is closed after the result has
        // been built from it.
        io.StreamCloser.closeQuietly(decoder)
        bool4!!.close()
        return result
    }

    abstract fun getRanges(rangeMode: Int): IntArray

    abstract fun createIntentFilter(): IntentFilter

    open fun unregisterReceiver() {
        // A null arity means nothing is registered, so the call does nothing.
        val fileModeAccess = arity as androidx.appcompat.app.AppBroadcastReceiver? ?: return
        // An IllegalArgumentException from the context is ignored, and arity is cleared either
        // way.
        try {
            (firstArg as androidx.appcompat.app.Wwwww_2).Il.unregisterReceiver(fileModeAccess)
        } catch (ignored: IllegalArgumentException) {
        }
        arity = null
    }

    /**
     * Each call writes both directions. Calling (1, "a") and then (1, "b") leaves forward {1="b"}
     * and reverse {"a"=1, "b"=1}, because the old name is not removed.
     */
    open fun putMapping(Count: Int, Wicked: String) {
        (arity as HashMap<Any, Any>).put(Count, Wicked)
        (firstArg as HashMap<Any, Any>).put(Wicked, Count)
    }

    override fun getHighlight(
        isAttributedString: Float,
        isString: Float,
    ): highlight.Highlight? {
        // Returns null when the point's distance from the chart exceeds the chart's radius.
        return (arity as PieRadarChartBase<*>).let {
            if (it.Wwwwwwwwwwwwwwwwww(isAttributedString, isString) > it.radius) {
                return null
            }
            // For a PieChart the value is divided by the animator's phaseY: 90 with phaseY 0.5
            // becomes 180.
            val spanCount = it.Wwwwwwwwwwwwwwwww(isAttributedString, isString).let { f ->
                if (it is PieChart) {
                    it.animator
                    f / it.animator.phaseY
                } else {
                    f
                }
            }

            val idx = it.Wwwwwwwwwwwwwwww(spanCount)
            // A negative index means no slice matched the value.
            if (idx < 0) {
                return null
            }
            // The data set with the most entries decides whether the index is in range.
            val iDataSet = it.data.Wwwwwwwwwwwwwwwwwwwwwwwwww
                ?.let { list ->
                    list.run {
                        if (isEmpty()) {
                            return@run null
                        }
                        // Only a strictly larger entry count replaces the current pick, so with
                        // sizes [3, 5, 5] the second set wins.
                        var best = get(0)
                        forEach { t ->
                            if ((t as chartdata.EntryDataSet).entries.size >
                                (best as chartdata.EntryDataSet).entries.size
                            ) {
                                best = t
                            }
                        }
                        return@run best
                    }
                }
            // An index at or past that set's size yields null. Otherwise createHighlight gets the
            // index and the original coordinates.
            if (idx >= (iDataSet as chartdata.EntryDataSet).entries.size) {
                null
            } else {
                createHighlight(idx, isAttributedString, isString)
            }
        }
    }

    /**
     * Leaves both slots null, so getText throws until setText has been called.
     */
    constructor()
}
