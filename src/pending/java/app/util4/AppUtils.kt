package app.util4

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.BlendMode
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.RenderNode
import android.graphics.drawable.Drawable
import android.graphics.text.MeasuredText
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewStructure
import android.view.Window
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.ui.autofill.AutofillTree
import androidx.compose.ui.platform.AccessibilityIterators
import androidx.compose.ui.platform.AndroidComposeView
import autofill.AutofillHolder
import cache.ContextLoader
import cache.ValueCache
import calendars.CalendarFields
import callbacks.CacheCallbacks
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.internal.button.DialogActionButton
import com.alipay.sdk.m.a0.`b$b`
import com.alipay.sdk.m.s0.d_2
import com.lorrovik.common.model.vo.Review
import com.lorrovik.solnoro.service.FailedState
import com.lorrovik.solnoro.service.ServiceState
import com.lorrovik.solnoro.service.ServiceStatus
import com.lorrovik.solnoro.service.ServiceTag
import com.lorrovik.solnoro.ui.note.activity.NoteListOfChapterActivity
import com.lorrovik.solnoro.viewmodel.main.home.DiskCacheWrapper
import com.squareup.contour.SizeMode
import dates.CalendarMonth
import device.DeviceIds
import drawables.DrawableLoader
import files.FileVisitor
import handlers.CallbackHandler
import com.squareup.contour.AxisPoint
import com.squareup.contour.AxisSolver
import app.model2.BookInfo2
import numbers.FloatMath
import providers.PositionProvider
import request.RequestKey
import settings.SdkSettings
import storage.Directory
import storage.Resource
import strings.StringChecks
import themes.ThemedContext
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.charset.Charset
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.zip.Adler32
import org.json.JSONException
import org.json.JSONObject

/**
 * The pre-visit always precedes the children and the post-visit always follows them. When
 * listFiles returns null, only these two callbacks run for the file.
 */
fun walkFileTree(file: File, visitor: FileVisitor) {
    visitor.preVisitDirectory(file)
    val files = file.listFiles()
    if (files != null) {
        for (child in files) {
            if (child.isDirectory) {
                walkFileTree(child, visitor)
            } else {
                visitor.visitFile(child)
            }
        }
    }
    visitor.postVisitDirectory(file)
}

/**
 * Counts code points rather than chars, so a surrogate pair is never split. The result is at most
 * maxLength code points including the ellipsis. For example, maxLength = 3 on "abcdef" gives
 * "ab…".
 */
fun ellipsize(maxLength: Int, text: String): String {
    if (maxLength <= 0) return ""
    val codePoints = text.codePoints().toArray()
    if (codePoints.size <= maxLength) return text
    return if (maxLength == 1) "…" else codePoints.take(maxLength - 1)
        .joinToString(separator = "", prefix = "", postfix = "") { char ->
            String(
                Character.toChars(char)
            )
        } + "…"
}

fun Review.toNoteDraft(): BookInfo2 {
    return BookInfo2(0).also {
        if (isEdit) {
            it.createTime = System.currentTimeMillis()
            it.updateTime = createdDateTime
        } else {
            // Mutates the receiver: a new review with no creation time is stamped with the current
            // time, and later calls see that value.
            if (createdDateTime == 0L) {
                this.createdDateTime = System.currentTimeMillis()
            }
            it.updateTime = createdDateTime
        }
        it.id = id
        it.bookId = bookId
        it.title = title
        it.content = content
        it.isDeleted = isDeleted
    }
}

fun startChapterNoteList(bookId: Long, chapterId: Long, context: Context, chapterName: String) {
    val intent = Intent(context, NoteListOfChapterActivity::class.java)
    intent.putExtra("bookId", bookId)
    intent.putExtra("chapterName", chapterName)
    intent.putExtra("chapterId", chapterId)
    intent.putExtra("includeDescendants", true)
    context.startActivity(intent)
}

fun MaterialDialog.setActionButtonEnabled(
    which: WhichButton,
    enabled: Boolean,
) = getActionButton(this, which).run { isEnabled = enabled }


/**
 * Returns normally for checked throwables, so the caller must decide what to do with them.
 */
fun throwUnchecked(e: Throwable) {
    if (e is Error) throw e
    if (e is RuntimeException) throw e
}

/**
 * Errors and RuntimeExceptions propagate unchanged. Anything else is wrapped in a
 * RuntimeException.
 */
fun Throwable.rethrowAsRuntime() {
    throwUnchecked(this)
    throw RuntimeException(this)
}

fun populateAutofillStructure(
    holder: AutofillHolder,
    structure: ViewStructure
) {
    val autofillTree = holder.autofillTree as AutofillTree
    if (autofillTree.children.isEmpty()) return

    val childIndex = structure.addChildCount(autofillTree.children.size)
    val iterator = autofillTree.children.entries.iterator()
    if (iterator.hasNext()) {
        val entry = iterator.next()
        val id = entry.key
        // A registered node cannot be handled here and is rejected as a bad cast
        if (entry.value != null) throw ClassCastException()
        val child = structure.newChild(childIndex)
        child.setAutofillId(holder.rootAutofillId as AutofillId, id)
        child.setId(id, (holder.view as AndroidComposeView).context.packageName, null, null)
        child.setAutofillType(1)
        // Without a node there is nothing further to describe
        throw NullPointerException()
    }
}

fun applyAutofillValues(
    holder: AutofillHolder,
    values: SparseArray<AutofillValue>
) {
    if ((holder.autofillTree as AutofillTree).children.isEmpty()) return

    for (index in 0 until values.size()) {
        val key = values.keyAt(index)
        val value = values[key]

        if (value.isText) {
            val autofillTree = holder.autofillTree as AutofillTree
            value.textValue.toString()
            // A registered node cannot be handled here and is rejected as a bad cast
            if (autofillTree.children[key] != null) throw ClassCastException()
        } else if (value.isDate) {
            TODO("b/138604541: Add onFill() callback for date")
        } else if (value.isList) {
            TODO("b/138604541: Add onFill() callback for list")
        } else if (value.isToggle) {
            TODO("b/138604541:  Add onFill() callback for toggle")
        }
    }
}

fun setPointerCapture(callback: Window.Callback, hasCapture: Boolean) {
    callback.onPointerCaptureChanged(hasCapture)
}

fun walkParentViews(connection: InputConnection?, outAttrs: EditorInfo, view: TextView) {
    if (connection != null && outAttrs.hintText == null) {
        var parent = view.parent
        while (parent is View) {
            parent = parent.parent
        }
    }
}

/**
 * A fixed English locale keeps lowercasing independent of the device locale, for example Turkish
 * dotted and dotless i. A null input becomes "".
 */
fun normalizeKey(s: String?): String = toLowerCaseEnglish(s).trim()

fun toLowerCaseEnglish(s: String?): String {
    if (s != null) {
        return s.lowercase(Locale.ENGLISH)
    }
    return ""
}

fun computeFloat(first: Float, second: Float, third: Float): Float = FloatMath.compute(first, second, third)

/**
 * ServiceState and ServiceTag are matched as single values, while any FailedState instance counts
 * as finished.
 */
fun isFinishedState(state: ServiceStatus): Boolean =
    state == ServiceState || state == ServiceTag || state is FailedState

/**
 * Every bit in source must be set on the event; matching just one of them is not enough.
 */
fun isFromSource(event: MotionEvent, source: Int): Boolean = (event.source and source) == source

/**
 * Row hashes are chained with the same 257 multiplier, so row order changes the result and a null
 * row counts as 0.
 */
fun hashShortMatrix(data: Array<ShortArray?>): Int {
    var hc = 0
    for (index in data.indices) {
        hc = hc * 257 + hashShorts(data[index])
    }
    return hc
}

/**
 * Starts at size + 1, so an empty array hashes to 1 and stays distinct from null, which hashes to
 * 0. Elements are folded from last to first, and only the low 8 bits of each short count.
 */
fun hashShorts(data: ShortArray?): Int {
    if (data == null) return 0
    var index = data.size
    var hc = index + 1
    while (--index >= 0) {
        hc = hc * 257 xor (data[index].toInt() and 0xff)
    }
    return hc
}

/**
 * length, not data.size, bounds the loop, so it must not exceed data.size. The low and high 32-bit
 * halves of each long are mixed in separately.
 */
fun hashLongs(data: LongArray?, length: Int): Int {
    if (data == null) return 0
    var index = length
    var hc = length + 1
    while (--index >= 0) {
        val value = data[index]
        hc = (hc * 257 xor value.toInt()) * 257 xor (value ushr 32).toInt()
    }
    return hc
}

/**
 * length must not exceed data.size. Only the first length elements affect the hash.
 */
fun hashIntRange(data: IntArray?, length: Int): Int {
    if (data == null) return 0
    var index = length
    var hc = length + 1
    while (--index >= 0) {
        hc = hc * 257 xor data[index]
    }
    return hc
}

fun hashInts(data: IntArray?): Int {
    if (data == null) return 0
    var index = data.size
    var hc = index + 1
    while (--index >= 0) {
        hc = hc * 257 xor data[index]
    }
    return hc
}

fun hashBytes(data: ByteArray?): Int {
    if (data == null) return 0
    var index = data.size
    var hc = index + 1
    while (--index >= 0) {
        // toInt() sign-extends, so bytes at or above 0x80 contribute negative values.
        hc = hc * 257 xor data[index].toInt()
    }
    return hc
}

fun MaterialDialog.hasActionButtons(): Boolean {
    // A dialog without a buttons layout reports no action buttons.
    val visibleButtons = view.buttonsLayout?.visibleButtons ?: return false
    return visibleButtons.isNotEmpty()
}

fun getWordIterator(locale: Locale): AccessibilityIterators.WordTextSegmentIterator =
    AccessibilityIterators.WordTextSegmentIterator.getInstance(locale)

/**
 * Shared by all calls. Once a NoClassDefFoundError is seen, DrawableLoader is skipped for the rest
 * of the process.
 */
@Volatile
var enableFallback = true

fun loadDrawableDefault(
    thisContext: Context,
    context: Context,
    resourceId: Int
): Drawable? {
    return loadDrawable(thisContext, context, resourceId, null)
}

fun loadDrawable(
    thisContext: Context,
    context: Context,
    resourceId: Int,
    theme: Resources.Theme?
): Drawable? {
    // Order: DrawableLoader with an optional theme override, then context.getDrawable for
    // cross-package IllegalStateException, then the deprecated Resources lookup. An
    // IllegalStateException from the same package is rethrown.
    try {
        if (enableFallback) {
            val ctx = if (theme != null) {
                ThemedContext(context).also { it.themeOverride = theme }
            } else {
                context
            }
            return DrawableLoader.load(ctx, resourceId)
        }
    } catch (e: NoClassDefFoundError) {
        enableFallback = false
    } catch (e: IllegalStateException) {
        if (thisContext.packageName == context.packageName) {
            // This was not cross package inflation so we re-throw the exception
            throw (e)
        } else {
            // The Context comes from a different package
            return context.getDrawable(resourceId)
        }
    } catch (ignore: Resources.NotFoundException) {
        // Fall through to the direct resources lookup below
    }
    //    Try to fetch the drawable directly from the resources as a last ditch effort.
    @Suppress("deprecation")
    return context.resources.getDrawable(
        resourceId,
        theme ?: context.theme
    )
}

/**
 * Throws IllegalStateException when the dialog has no buttons layout. which.index selects the
 * button.
 */
fun getActionButton(dialog: MaterialDialog, which: WhichButton): DialogActionButton = dialog
    .view.buttonsLayout?.actionButtons?.get(which.index) ?: error(
    "The dialog does not have an attached buttons layout."
)

fun drawTextRun(
    canvas: Canvas,
    text: MeasuredText,
    start: Int,
    end: Int,
    contextStart: Int,
    contextEnd: Int,
    x: Float,
    y: Float,
    isRtl: Boolean,
    paint: Paint
) {
    canvas.drawTextRun(
        text, start, end, contextStart, contextEnd, x, y, isRtl, paint
    )
}

fun drawRenderNode(canvas: Canvas, renderNode: RenderNode) {
    canvas.drawRenderNode(renderNode)
}

fun drawDoubleRoundRect(
    canvas: Canvas,
    outer: RectF,
    outerRadii: FloatArray,
    inner: RectF,
    innerRadii: FloatArray,
    paint: Paint
) {
    canvas.drawDoubleRoundRect(outer, outerRadii, inner, innerRadii, paint)
}

fun drawDoubleRoundRect(
    canvas: Canvas,
    outer: RectF,
    outerRx: Float,
    outerRy: Float,
    inner: RectF,
    innerRx: Float,
    innerRy: Float,
    paint: Paint
) {
    canvas.drawDoubleRoundRect(
        outer,
        outerRx,
        outerRy,
        inner,
        innerRx,
        innerRy,
        paint
    )
}

fun drawColor(canvas: Canvas, color: Long, blendMode: BlendMode) =
    canvas.drawColor(color, blendMode)

fun drawColor(canvas: Canvas, color: Long) =
    canvas.drawColor(color)

fun drawColor(canvas: Canvas, color: Int, blendMode: BlendMode) {
    canvas.drawColor(color, blendMode)
}

fun enableZ(canvas: Canvas) {
    canvas.enableZ()
}

fun disableZ(canvas: Canvas) {
    canvas.disableZ()
}

/**
 * Children are deleted depth-first and their failures are ignored. The return value reflects only
 * the deletion of this file.
 */
fun File.deleteRecursively(): Boolean {
    if (isDirectory) {
        val files = listFiles()
        if (files != null) {
            for (child in files) {
                child.deleteRecursively()
            }
        }
    }
    return delete()
}

/**
 * A missing directory is treated as already empty. Every child is attempted even after a failure,
 * and the first IOException is rethrown only once all children have been tried.
 */
fun Directory.deleteChildren(resource: Resource) {
    val subResources = try {
        this.resources(resource)
    } catch (ignored: FileNotFoundException) {
        return
    }
    var exception: IOException? = null
    for (subResource in subResources) {
        try {
            // Contents go first because a non-empty directory cannot be removed.
            if (resource(subResource).isDirectory) {
                deleteChildren(subResource)
            }
            this.deleteIfExists(subResource)
        } catch (e: IOException) {
            if (exception == null) {
                exception = e
            }
        }
    }
    if (exception != null) {
        throw exception
    }
}

/**
 * Returns a zero-filled array of to - from bytes and copies only the bytes that exist in data, so
 * a range running past the end is padded. For example, from = 2, to = 6 on a 4-byte array gives 4
 * bytes: the last two input bytes, then two zeros. from must not exceed data.size, or the copy
 * length goes negative.
 */
fun copyByteRange(from: Int, data: ByteArray, to: Int): ByteArray {
    val subLen = to - from
    require(subLen >= 0) { "$from > $to" }
    val subArr = ByteArray(subLen)
    System.arraycopy(data, from, subArr, 0, minOf(data.size - from, subLen))
    return subArr
}

fun ShortArray?.cloneShortArray(): ShortArray? {
    return this?.clone()
}

fun ByteArray?.cloneByteArray(): ByteArray? {
    return this?.clone()
}


fun Context?.getCachedValue(key: RequestKey): String {
    // A null receiver passes a null context on to the loader.
    val appContext = this?.applicationContext
    return ValueCache.getOrLoad(
        3, 1L, TimeUnit.DAYS, CacheCallbacks(0), ContextLoader(appContext, key), true,
        3L, TimeUnit.SECONDS, key, false
    ) as String
}

fun setMidConstraint(solver: AxisSolver, provider: PositionProvider) {
    val mode = SizeMode.Exact
    val constraint = solver.firstConstraint as com.squareup.contour.constraints.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    val point = AxisPoint.Mid
    constraint.Illllll = point
    constraint.Illllllll = mode
    constraint.Illlllll = com.squareup.contour.utils.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(provider)
}

fun Context?.getCachedValueIfEnabled(key: RequestKey): String {
    // While the SDK is disabled this returns "" and the cache is not consulted.
    if (!SdkSettings.getInstance().enabled) return ""
    val appContext = this?.applicationContext
    return ValueCache.getOrLoad(
        1, 1L, TimeUnit.DAYS, CallbackHandler(27), `b$b`(appContext), true,
        200L, TimeUnit.MILLISECONDS, key, true
    ) as String
}

/**
 * month is stored directly in Calendar.MONTH, which is zero-based, so January must be 0. The day
 * and time fields keep the values of the moment getInstance was called.
 */
fun CalendarMonth.asCalendar(minDaysAtFirst: Int): Calendar {
    val calendar = Calendar.getInstance(Locale.getDefault())
    calendar[Calendar.YEAR] = year
    calendar[Calendar.MONTH] = month
    CalendarFields.setMinDaysInFirstWeek(calendar, minDaysAtFirst)
    return calendar
}

/**
 * Set a [Boolean] value, or remove the mapping when a null value is
 * being stored.
 *
 */
fun JSONObject.putNullableBoolean(
    name: String, value: Boolean?
) {
    if (value == null) {
        remove(name)
    } else {
        put(name, value)
    }
}

fun DiskCacheWrapper.computeChecksum() {
    val cipher = (this.keyFactory as String?) + (this.keyLocker as String?) + "" + this.maxSize +
        (this.journal as String?) + (this.directory as String?)
    if (!StringChecks.isNullOrEmpty(cipher)) {
        val checksumEngine = Adler32()
        checksumEngine.reset()
        checksumEngine.update(cipher.toByteArray(Charset.defaultCharset()))
        checksumEngine.value
    }
}

var cachedDeviceInfo: DiskCacheWrapper? = null

val lock = Any()

/**
 * Merges two [JSONObject] into one [JSONObject]
 *
 *
 */
fun mergeJsonObjects(jsonObject1: JSONObject?, jsonObject2: JSONObject?): JSONObject {
    val merged = JSONObject()
    try {
        for (jsonObject in arrayOf(jsonObject1, jsonObject2)) {
            if (jsonObject != null) {
                val keys: Iterator<*> = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = (keys.next() as String)
                    merged.put(key, jsonObject[key])
                }
            }
        }
        return merged
    } catch (ex: JSONException) {
        freemarker.ext.beans.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ex)
        return merged
    }
}

fun getDeviceInfo(context: Context?): DiskCacheWrapper? {
    // A null context yields null without taking the lock.
    if (context == null) return null

    synchronized(lock) {
        if (d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww == null) {
            synchronized(d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                if (d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww == null) {
                    val created = d_2(context)
                    d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww = created
                    created.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                }
            }
        }
        val instance = d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww
        val userAgentString = synchronized(instance) {
            instance.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww ?: instance.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        }
        // An empty or null string yields null. Otherwise a single trailing newline is removed
        // before it is stored in keyFactory.
        if (!StringChecks.isNullOrEmpty(userAgentString)) {
            val updatedUserAgentString =
                if (userAgentString.endsWith("\n")) userAgentString.substring(0, userAgentString.length - 1) else userAgentString
            val currentDeviceInfo = DiskCacheWrapper()
            currentDeviceInfo.directory = ""
            currentDeviceInfo.journal = ""
            currentDeviceInfo.keyLocker = ""
            currentDeviceInfo.keyFactory = ""
            currentDeviceInfo.maxSize = 0L
            val currentTimeStamp = System.currentTimeMillis()
            // keyLocker and directory both hold the device id, and maxSize holds the creation time
            // in milliseconds. A new object is built on every call.
            val deviceId = DeviceIds.get()
            currentDeviceInfo.keyLocker = deviceId
            currentDeviceInfo.directory = deviceId
            currentDeviceInfo.maxSize = currentTimeStamp
            currentDeviceInfo.journal = ""
            currentDeviceInfo.keyFactory = updatedUserAgentString
            currentDeviceInfo.computeChecksum()
            return currentDeviceInfo
        }
    }
    return null
}
