package app.path

import app.camera.CameraResource
import app.camera.CaptureErrorListener
import app.camera.CaptureProcessor
import app.camera.CaptureRequest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.arch.core.util.Function
import androidx.camera.core.impl.Kkkkkkkkkkk_2
import androidx.compose.foundation.lazy.layout.Illlllllll_2
import androidx.compose.ui.window.Kkkkkkkkkk_2
import callback.ErrorCallbackHolder
import com.facebook.imagepipeline.producers.Consumer
import com.facebook.imagepipeline.producers.Producer
import com.facebook.imagepipeline.producers.ProducerContext
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import com.lorrovik.common.utils.ToastFilter
import com.lorrovik.data.repository.GroupItem
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.mvp.presenter.book.EditBookPresenter
import com.lorrovik.solnoro.ui.book.activity.BookActivityCallback
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import executor.CallbackExecutor
import func.ValueProvider
import futures.AsyncTransform
import futures.FutureUtils
import app.chapter.ResultCallback
import graphics.BitmapProcessor
import image.BitmapConsumer
import list.ListHolder
import logging.LogHelper
import lookup.NumberLookup
import mapping.ClassMapping
import menu.MenuEntry
import outline.HeadingFormatter
import parcel.ValueEncoder
import com.lorrovik.common.helper.PlaybackController
import popup.PopupPlacement
import preset.BookPreset
import registry.RegisteredType
import registry.TypeRegistry
import release.Stoppable
import task.TaskListener
import app.model.operation.TransferStatus
import androidx.compose.ui.unit.LayoutDirection as Direction
import app.model5.Offset
import units.Range
import units.TextUnits
import units.UnitTypes
import work.WorkCallbacks
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap

// Members of TaggedHolder2 that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object TaggedHolder2Unused {

    Kkkkkkkkkk_2,

    AsyncTransform<Any?, Any?>,
    ResultCallback<Any?>,

    Toolbar.OnMenuItemClickListener,
    androidx.camera.core.impl.Wwwwwwwwwwwwwwwwwww_2,
    Producer<Any?>,
    com.google.android.material.button.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
    ObjectConstructor<Any>,
    Grouping<Any?, Any?>,
    TaskListener,
    Stoppable,
    BitmapConsumer,
    ValueEncoder,
    NumberLookup,
    HeadingFormatter
            6 -> {
                value = TypeRegistry.DEFAULT_INSTANCES_BY_DESCRIPTOR
                    .get(RegisteredType::class.java) as RegisteredType?
            }

            8 -> {
                // Each instance gets its own lock object.
                val lock = Any()
                value = androidx.camera.core.impl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(lock)
            }
    fun isFullSpan(position: Int): Boolean {
        if (position >= 0) {
            val intervals = value as Illlllllll_2
            if (position < intervals.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                val staggerItem = intervals.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(position).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        as androidx.compose.foundation.lazy.staggeredgrid.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            }
        }
        return false
    }
    override fun sourceIterator(): Iterator<Any?> {

        return (value as Iterable<Any?>).iterator()

    }
    override fun construct(): Any {
        val type = value as Type
        // An EnumMap needs its key class, so the type must be parameterized and its first argument
        // must be a plain Class.
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumMap type: " + type.toString())
        }

        val keyType = type.actualTypeArguments[0]
        if (keyType !is Class<*>) {
            throw JsonIOException("Invalid EnumMap type: " + type.toString())
        }
        @Suppress("UNCHECKED_CAST")
        return EnumMap<Nothing, Any?>(keyType as Class<Nothing>)
    }
    fun getNumber(key: String, defaultValue: Number): Number {
        val entry = getEntry(key)
        if (entry != null) {
            val value = entry.values
            if (!value.isEmpty()) {
                // Only the first value is used. The default applies when the key is missing or its
                // value list is empty.
                return entry.valueAt(0)
            }
        }

        return defaultValue
    }


    fun sourceSize(): Int {
        return (value as ListHolder).source.size()
    }
    override fun onStart() {
        // Only waits until the lock is free.
        synchronized((value as WorkCallbacks).lock) {
        }
    }


    fun getEntry(key: String): NumberEntry? {
        // Needs value to be a HashMap, as the single-tag constructor sets up for tags it does not
        // handle specially.
        val value = value as HashMap<*, *>
        return value.get(key) as NumberEntry?
    }

    fun getCumulativeSums(key: String): List<Number>? {
        val entry = getEntry(key)
        if (entry != null) {
            val value = entry.values
            if (!value.isEmpty()) {

                // Works on a copy, so the stored entry is left unchanged. Example: [2, 3, 4]
                // becomes [2, 5, 9]. Each value goes through toInt, so fractional parts are
                // dropped.
                val list = ArrayList<Number>(value)
                for (i in 1 until list.size) {
                    val a = list.get(i - 1)
                    val b = list.get(i)
                    list.set(i, b.toInt() + a.toInt())
                }
                return list
            }
        }
        // Null means the key is missing or has no values.
        return null
    }


    // release comes last, so stop and clear still act on a live controller.
    override fun shutdown() {
        val controller = value as PlaybackController
        controller.stop()
        controller.clear()
        controller.release()
    }


    override fun produceResults(consumer: Consumer<Any?>, context: ProducerContext) {
        val wrapped = com.facebook.imagepipeline.producers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(consumer, 2)

        (value as Producer<Any?>).produceResults(wrapped, context)
    }


    override fun onError(e: Exception) {
        val errorHandler = (value as WorkCallbacks).errorHandler
        if (errorHandler != null) {
            errorHandler.invoke(e)
        }
    }


    fun getBoolean(key: String): Boolean? {
        val entry = getEntry(key)
        if (entry != null) {
            val value = entry.values
            if (!value.isEmpty()) {
                val number = value
                    .get(0)
                if (number is Int) {
                    when (number) {
                        0 -> return false
                        1 -> return true
                    }
                }
                throw IllegalArgumentException()
            }
        }
        // A missing or empty entry yields false, never null. A first value other than Int 0 or 1
        // throws.
        return false
    }

    fun getNumbers(key: String, defaultValues: MutableList<*>): MutableList<*> {

        val entry = getEntry(key)
        if (entry != null) {
            val value = entry.values
            if (!value.isEmpty()) {
                return value
            }
        }

        return defaultValues
    }


    fun mappingFor(type: Class<*>): ClassMapping? {
        val map = (value as Map<*, *>)
        return map[type] as ClassMapping?
    }
    // Writes a flag byte of 0, 1 or 2 for the unit type, then the float only when the type is not
    // 0. A reader must take the byte first and read a float only for a nonzero flag.
    fun writeTextUnit(v: Long) {
        val type = TextUnits.typeOf(v)

        var flag = 0

        if (!UnitTypes.same(type, 0L)) {
            if (UnitTypes.same(type, 4294967296L)) {
                flag = 1
            } else if (UnitTypes.same(type, 8589934592L)) {
                flag = 2
            }
        }

        writeByte(flag.toByte())

        if (!UnitTypes.same(TextUnits.typeOf(v), 0L)) {
            writeFloat(TextUnits.valueOf(v))
        }
    }


    override fun onComplete() {
        val completion = (value as WorkCallbacks).completion
        if (completion != null) {
            completion.invoke()
        }
    }

    override fun Wwwwwwwwwwwwwwwwwww(): androidx.camera.core.impl.Wwwwww_2 {
        return Kkkkkkkkkkk_2.Illlllllll
    }

    override fun keyOf(element: Any?): Any? {
        return (element as GroupItem).key
    }
    // Both packed longs hold x in the high 32 bits and y in the low 32 bits, and the result is
    // packed the same way.
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwww(
        anchorBounds: Range,
        windowSize: Long,
        layoutDirection: Direction,
        popupContentSize: Long
    ): Long {
        // The provider is read on every call, so a changed offset moves the popup the next time
        // its position is computed.
        val offset = ((value as ValueProvider).invoke() as Offset).packedValue
        val newX = PopupPlacement.position(
            anchorBounds.left + (offset shr 32).toInt(),
            (popupContentSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            layoutDirection == Direction.Ltr
        )
        // The y part is masked to 32 bits so that a negative y cannot sign-extend over newX. The
        // vertical call always passes true, so only the horizontal position depends on the layout
        // direction.
        return (newX.toLong() shl 32) or (PopupPlacement.position(
            anchorBounds.top + (offset and 0xFFFFFFFFL).toInt(),
            (popupContentSize and 0xFFFFFFFFL).toInt(),
            (windowSize and 0xFFFFFFFFL).toInt(),
            true
        )
            .toLong() and 0xFFFFFFFFL)
    }

    override fun onMenuItemClick(item: MenuEntry): Boolean {

        when (tag) {
            7 -> {
                return (value as androidx.appcompat.app.Kkkkkkkkkkkkkkkkkkkkkkkk_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    .onMenuItemSelected(0, item)
            }
            else -> {
                val activity = value as EditOrAddBookActivity

                // The soft keyboard is hidden before any item is handled.
                val targetActivity: Activity? = activity.context
                if (targetActivity != null && targetActivity.currentFocus != null) {
                    val inputMethodManager = targetActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(targetActivity.currentFocus!!.windowToken, 0)
                }


                // This item builds a preset from the current book's fields instead of saving.
                if (item.itemId == 2131296388) {

                    val viewModel = activity.viewModel
                    val type = viewModel.currentBook().type
                    val source = activity.viewModel.currentBook().source
                    val sourceName = activity.viewModel.currentBook().sourceName
                    val positionUnit = activity.viewModel.currentBook().positionUnit
                    val readStatusId = activity.viewModel.currentBook().readStatusId

                    viewModel.presetEvent.value = BookPreset(
                        type,
                        positionUnit,
                        readStatusId,
                        source,
                        sourceName
                    )

                } else {

                    // A blank name stops the save with a message.
                    if (activity.viewModel.currentBook().name.isBlank()) {
                        val str = activity.getString(2131887091)
                        if (ToastFilter.accept(str)) {
                            Toast.makeText(activity.applicationContext, str, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // For position unit 0 the progress must lie within 0 to 100.
                        if (activity.viewModel.currentBook().positionUnit == 0) {
                            val progress = activity.viewModel.progress
                            if (progress < 0.0 || progress > 100.0) {
                                if (ToastFilter.accept("进度值填写错误")) {
                                    Toast.makeText(activity.applicationContext, "进度值填写错误", Toast.LENGTH_SHORT).show()
                                }
                                return true
                            }
                        }
                        if (activity.viewModel.currentBook().positionUnit == 1) {
                            val viewModel = activity.viewModel
                            val readPosition = viewModel.readPosition
                            // A zero read or total position means the value is unset, so the
                            // comparison is skipped. Unit 2 does the same with pages.
                            if (readPosition != 0) {
                                val totalPosition = viewModel.totalPosition
                                if (totalPosition != 0 && readPosition > totalPosition) {
                                    if (ToastFilter.accept("已读位置应小于总位置")) {
                                        Toast.makeText(activity.applicationContext, "已读位置应小于总位置", Toast.LENGTH_SHORT).show()
                                    }
                                    return true
                                }
                            }
                        }
                        if (activity.viewModel.currentBook().positionUnit == 2) {
                            val viewModel = activity.viewModel
                            val readPage = viewModel.readPage
                            if (readPage != 0) {
                                val totalPage = viewModel.totalPage
                                if (totalPage != 0 && readPage > totalPage) {
                                    if (ToastFilter.accept("已读页码应小于总页码")) {
                                        Toast.makeText(activity.applicationContext, "已读页码应小于总页码", Toast.LENGTH_SHORT).show()
                                    }
                                    return true
                                }
                            }
                        }

                        val coverState = activity.viewModel.coverState
                        // Saving goes ahead only when the cover is neither transferring nor
                        // failed. Otherwise the user is asked to confirm first.
                        if (coverState != TransferStatus.TRANSFERRING &&
                            coverState != TransferStatus.FAILED
                        ) {
                            (activity.presenter as EditBookPresenter).saveBook()
                        } else {
                            DialogHelper.showConfirmDialog(
                                activity.context,
                                activity.getString(2131887653),
                                activity.getString(2131889539),
                                BookActivityCallback(activity, 9),
                                null
                            )
                        }
                    }
                }
            }
        }

        // Every item counts as handled, including items that fail validation.
        return true
    }


    override fun consume(result: Any?) {
        val bitmap = result as Bitmap
        try {
            (value as BitmapProcessor).process(bitmap)
        } finally {

            // The bitmap is recycled even when processing throws, so the processor must not keep a
            // reference to it after process returns.
            bitmap.recycle()
        }
    }

    override fun apply(input: Any?): ListenableFuture<*> {
        // The function runs on the calling thread before the future is created.
        val data = (value as Function<Any?, Any?>).apply(input)
        return FutureUtils.immediate(data)
    }


    override fun onFailure(t: Throwable) {
        when (tag) {
            // Only tag 4 closes the resource on failure. Other tags ignore the error.
            4 -> {
                (value as CameraResource).close()
            }
            else -> {

            }
        }
    }

    override fun onSuccess(result: Any?) {
        when (tag) {
            4 -> {

            }
            else -> {

                val lock = (value as CaptureProcessor).lock

                val processor: CaptureProcessor
                val request: CaptureRequest?
                val errorCallback: ErrorCallbackHolder?
                val errorExecutor: CallbackExecutor?
                synchronized(lock) {
                    processor = (value as CaptureProcessor)
                    if (processor.closed) {
                        // A closed processor returns before processing is set, so processNext is
                        // not called either.
                        return
                    }
                    processor.processing = true

                    request = processor.pendingRequest
                    errorCallback = processor.errorCallback
                    errorExecutor = processor.errorExecutor
                }

                // The request is handled outside the lock, so other callers are not blocked while
                // it runs.
                try {
                    processor.requestHandler.process(request)
                } catch (e: Exception) {
                    // On failure the pending request is discarded. The listener is called only
                    // when both a callback and an executor were present in the snapshot.
                    synchronized((value as CaptureProcessor).lock) {
                        (value as CaptureProcessor).pendingRequest.discard()
                        if (errorCallback != null && errorExecutor != null) {
                            val msg = e.message
                            val cause = e.cause
                            val listener = errorCallback.target as CaptureErrorListener
                            LogHelper.tag("ImageCapture")
                            listener.onError(2, msg, cause)
                        }
                    }
                }

                val finished: CaptureProcessor
                synchronized((value as CaptureProcessor).lock) {
                    finished = (value as CaptureProcessor)
                    // processing is cleared under the lock, and processNext runs only after the
                    // lock has been released.
                    finished.processing = false
                }

                finished.processNext()


            }
        }
    }
}
