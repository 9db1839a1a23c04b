/*
 * Top-level helpers with no shared state: code-point-safe text truncation, copying a Review into a
 * BookInfo2 draft, opening the chapter note list, reaching MaterialDialog action buttons,
 * rethrowing throwables unchecked, 257-based hashes over primitive arrays, thin Canvas
 * pass-throughs, recursive file deletion, byte-range copies and nullable JSON puts. Among them,
 * setActionButtonEnabled goes through getActionButton, so both fail the same way when the dialog
 * has no buttons layout.
 */
package app.util4

import android.content.Context
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.RenderNode
import android.graphics.text.MeasuredText
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.internal.button.DialogActionButton
import com.lorrovik.common.model.vo.Review
import com.lorrovik.solnoro.ui.note.activity.NoteListOfChapterActivity
import app.model2.BookInfo2
import java.io.File
import java.util.Locale
import org.json.JSONObject


/**
 * Counts Unicode code points, not chars, so a surrogate pair is never split. The result has at
 * most maxLength code points, and the last one is the ellipsis. For example, maxLength 4 and
 * "abcdef" give "abc…".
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

/**
 * Editing keeps the stored creation time and stamps updateTime with now. A new draft leaves
 * createTime unset and uses the creation time as updateTime.
 */
fun Review.toNoteDraft(): BookInfo2 {
    return BookInfo2(0).also {
        if (isEdit) {
            it.createTime = createdDateTime
            it.updateTime = System.currentTimeMillis()
        } else {
            // Writes the current time back into the receiver Review, so calling this has a side
            // effect on the source object.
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

/**
 * The extras are read by key, and includeDescendants is always sent as true.
 */
fun startChapterNoteList(bookId: Long, chapterId: Long, context: Context, chapterName: String) {
    val intent = Intent(context, NoteListOfChapterActivity::class.java)
    intent.putExtra("bookId", bookId)
    intent.putExtra("chapterName", chapterName)
    intent.putExtra("chapterId", chapterId)
    intent.putExtra("includeDescendants", true)
    context.startActivity(intent)
}

/**
 * Throws the same IllegalStateException as getActionButton when the dialog has no buttons layout.
 */
fun MaterialDialog.setActionButtonEnabled(
    which: WhichButton,
    enabled: Boolean,
) = getActionButton(this, which).run { isEnabled = enabled }


/**
 * Returns normally for checked throwables. rethrowAsRuntime relies on this and wraps them, so its
 * caller always gets an unchecked throwable.
 */
fun throwUnchecked(e: Throwable) {
    if (e is Error) throw e
    if (e is RuntimeException) throw e
}

fun Throwable.rethrowAsRuntime() {
    throwUnchecked(this)
    throw RuntimeException(this)
}



fun setPointerCapture(callback: Window.Callback, hasCapture: Boolean) {
    callback.onPointerCaptureChanged(hasCapture)
}

/**
 * The climb runs only when a connection exists and no hint text is set. It stops at the first
 * parent that is not a View, such as the root's ViewParent.
 */
fun walkParentViews(connection: InputConnection?, outAttrs: EditorInfo, view: TextView) {
    if (connection != null && outAttrs.hintText == null) {
        var parent = view.parent
        while (parent is View) {
            parent = parent.parent
        }
    }
}

/**
 * A null input becomes "". The English locale keeps lowercasing independent of the device locale;
 * in Turkish, for example, "I" would otherwise map to a dotless i.
 */
fun normalizeKey(s: String?): String = toLowerCaseEnglish(s).trim()

fun toLowerCaseEnglish(s: String?): String {
    if (s != null) {
        return s.lowercase(Locale.ENGLISH)
    }
    return ""
}



/**
 * True only when every bit of source is set on the event, not just any one of them.
 */
fun isFromSource(event: MotionEvent, source: Int): Boolean = (event.source and source) == source

/**
 * Null rows contribute 0, and an empty matrix hashes to 0.
 */
fun hashShortMatrix(data: Array<ShortArray?>): Int {
    var hc = 0
    for (index in data.indices) {
        hc = hc * 257 + hashShorts(data[index])
    }
    return hc
}

/**
 * Walks from the last element back, starting from size+1, and uses only the low 8 bits of each
 * short. For example, [5] gives 2*257 xor 5 = 519, and an empty array gives 1.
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
 * length must not exceed data.size. Each value mixes in its low 32 bits, then its high 32 bits.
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
 * Same scheme as hashInts, but over the first length elements only.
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

/**
 * Each byte is sign-extended, unlike the mask in hashShorts, so byte -1 contributes 0xFFFFFFFF.
 */
fun hashBytes(data: ByteArray?): Int {
    if (data == null) return 0
    var index = data.size
    var hc = index + 1
    while (--index >= 0) {
        hc = hc * 257 xor data[index].toInt()
    }
    return hc
}

/**
 * False both when there is no buttons layout and when no button is visible.
 */
fun MaterialDialog.hasActionButtons(): Boolean {
    val visibleButtons = view.buttonsLayout?.visibleButtons ?: return false
    return visibleButtons.isNotEmpty()
}



/**
 * Picks the button by WhichButton.index.
 */
fun getActionButton(dialog: MaterialDialog, which: WhichButton): DialogActionButton = dialog
    .view.buttonsLayout?.actionButtons?.get(which.index) ?: error(
    "The dialog does not have an attached buttons layout."
)

/**
 * Only start..end is drawn. contextStart..contextEnd supplies the surrounding text used for
 * shaping, and isRtl sets the run direction.
 */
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

/**
 * Each radii array holds 8 values, an x,y pair per corner. The inner rectangle is cut out of the
 * outer one.
 */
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

/**
 * A Long color is a packed ColorLong, not an ARGB Int.
 */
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
 * Deletes children depth-first and ignores their results. A child that survives makes the final
 * delete of this directory return false. A null listFiles skips the children.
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
 * to may run past data.size, and the missing tail is then zero-filled. For example, size 5, from
 * 3, to 8 copies 2 bytes followed by 3 zeros.
 */
fun copyByteRange(from: Int, data: ByteArray, to: Int): ByteArray {
    val subLen = to - from
    require(subLen >= 0) { "$from > $to" }
    val subArr = ByteArray(subLen)
    System.arraycopy(data, from, subArr, 0, minOf(data.size - from, subLen))
    return subArr
}

/**
 * clone gives an independent copy of the primitive values, and null stays null.
 */
fun ShortArray?.cloneShortArray(): ShortArray? {
    return this?.clone()
}

fun ByteArray?.cloneByteArray(): ByteArray? {
    return this?.clone()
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





