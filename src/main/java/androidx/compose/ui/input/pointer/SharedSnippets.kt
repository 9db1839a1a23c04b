/*
 * Small static helpers, exposed to Java through @JvmStatic on the companion, that append values to
 * caller-owned StringBuilders and lists in argument order. Other helpers read maps and JSON, set
 * up MaterialDialog views, inflate or detach Android views, and move an RxJava Completable between
 * schedulers. The companion keeps no fields, so calls share no state and may come in any order.
 */
package androidx.compose.ui.input.pointer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.room.util.appendPlaceholders
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Version
import com.lorrovik.solnoro.helper.KeywordHighlighter
import okio.ByteString
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.Completable
import app.model2.ChapterEntity
import io.reactivex.schedulers.Schedulers
import analytics.AnalyticsTracker
import java.nio.charset.Charset

/** Static snippets shared by several callers. */
abstract class SharedSnippets {
    companion object {
        @JvmStatic
        fun containsChapter(chapter: Chapter, ids: Set<Long>): Boolean {
            // Set lookup on the chapter id, so the check costs the same however many ids there
            // are.
            return ids.contains(chapter.id)
        }

        // session is only required to be non-null
        @JvmStatic
        fun addSourceChapter(session: ChapterEntity, label: String?, source: ChapterEntity?, items: ArrayList<in Chapter>) {
            // A null source throws NullPointerException before anything is added; otherwise the
            // converted chapter goes at the end of items.
            items.add(source!!.toChapter())
        }

        @JvmStatic
        fun appendPlaceholdersThen(items: List<*>, builder: StringBuilder, first: String?, second: String?, third: String?) {
            // Room's helper writes one "?" per item, comma separated, so three items give "?,?,?"
            // before the three strings follow.
            appendPlaceholders(builder, items.size)
            // StringBuilder writes a null String as the text "null", so null arguments still add
            // four characters here.
            builder.append(first)
            builder.append(second)
            builder.append(third)
        }

        @JvmStatic
        fun addVersions(
            versions: ArrayList<Version?>,
            version1: Version?,
            version2: Version?,
            version3: Version?,
            version4: Version?
        ) {
            // Null versions are kept, so the list always grows by exactly four entries in
            // parameter order.
            versions.add(version1)
            versions.add(version2)
            versions.add(version3)
            versions.add(version4)
        }

        @JvmStatic
        fun appendFlagsAndTexts(builder: StringBuilder, flag1: Boolean, text1: String?, flag2: Boolean, text2: String?) {
            // Booleans are written as "true" or "false"; for example true, "a", false, "b" gives
            // "trueafalseb".
            builder.append(flag1)
            builder.append(text1)
            builder.append(flag2)
            builder.append(text2)
        }

        @JvmStatic
        fun appendTextNumberText(builder: StringBuilder, text1: String?, number: Int, text2: String?) {
            builder.append(text1)
            // The number is written in decimal between the texts, so "p", 7, "s" adds "p7s".
            builder.append(number)
            builder.append(text2)
        }

        @JvmStatic
        fun appendNumberTextCount(builder: StringBuilder, number: Long, text: String?, count: Int) {
            builder.append(number)
            builder.append(text)
            builder.append(count)
        }

        @JvmStatic
        fun requireNull(value: Any?) {
            if (value != null) {
                // Any non-null value is rejected with ClassCastException; a null passes silently.
                throw ClassCastException()
            }
        }

        @JvmStatic
        fun addChapterId(chapter: Chapter, ids: ArrayList<Long>) {
            ids.add(chapter.id)
        }

        @JvmStatic
        fun addBookId(book: Book, ids: ArrayList<Long>) {
            ids.add(book.id)
        }

        @JvmStatic
        fun addLong(value: Long, values: ArrayList<Long>) {
            values.add(value)
        }

        @JvmStatic
        fun showCustomViewDialog(anchor: Int, dialog: MaterialDialog, view: View?, maxWidth: Int, autoDismiss: Boolean) {
            // The custom view must be set before show so it is part of the dialog when it appears.
            dialog.customView(anchor, view)
            // The autoDismiss flag decides whether the dialog can be cancelled, while
            // noAutoDismiss keeps action buttons from closing it.
            dialog.cancelable(autoDismiss)
            dialog.noAutoDismiss()
            dialog.show()
        }

        // items is only required to be non-null
        @JvmStatic
        fun newBuilder(label: String?, text: String?, items: List<*>): StringBuilder {
            return StringBuilder().append(text)
        }

        @JvmStatic
        fun newBuilderWithNumber(number: Int, start: String, text1: String?, text2: String?, end: String?): StringBuilder {
            // The number comes after both texts even though it is the first parameter: 3, "a",
            // "b", "c", "d" gives "abc3d".
            return StringBuilder(start).append(text1).append(text2).append(number).append(end)
        }

        @JvmStatic
        fun appendNumberAndBuild(builder: StringBuilder, prefix: String?, number: Int, suffix: String?): String {
            builder.append(prefix)
            builder.append(number)
            builder.append(suffix)
            // The builder keeps its appended text after the string is returned.
            return builder.toString()
        }

        @JvmStatic
        fun appendTextsAndBuild(text1: String?, text2: String?, label: String?, builder: StringBuilder): String {
            builder.append(text1)
            builder.append(text2)
            return builder.toString()
        }

        @JvmStatic
        fun getByKey(key: Long, map: LinkedHashMap<Long, *>): Any? {
            // Returns null both for an absent key and for a key mapped to null.
            return map[key]
        }

        @JvmStatic
        fun highlightKeywordDialog(
            context: Context,
            keyword: String,
            textView: TextView,
            dialogContext: Context
        ): MaterialDialog {
            // The text view is filled before the dialog is built; the returned dialog is not shown
            // yet.
            textView.text = KeywordHighlighter.highlightKeywords(context, keyword)
            return MaterialDialog(dialogContext)
        }

        @JvmStatic
        fun detachChild(childId: Int, parent: ViewGroup): View {
            // A missing child throws NullPointerException instead of returning null.
            val view = parent.findViewById<View>(childId)!!
            parent.removeView(view)
            return view
        }

        @JvmStatic
        fun inflateTracked(layoutId: Int, context: Context, parent: ViewGroup?): View {
            // The inflate is counted before it happens, so a failing inflate is still tracked.
            AnalyticsTracker.trackInflate()
            // With a non-null parent the layout is attached to it and the parent is returned; with
            // null the new view itself is returned.
            return LayoutInflater.from(context).inflate(layoutId, parent)
        }

        @JvmStatic
        fun multiplyAdd(x: Long, y: Long, row: Long, col: Long): Long {
            // Long arithmetic wraps on overflow; for example 2, 3, 4, 5 gives 15.
            return x * y + row + col
        }

        @JvmStatic
        fun mapHashStep(map: Map<*, *>, c: Int, factor: Int): Int {
            // Int arithmetic wraps on overflow; a map hash of 10 with c 1 and factor 31 gives 341.
            return (map.hashCode() + c) * factor
        }

        @JvmStatic
        fun listHashStep(list: ArrayList<*>, c: Int, factor: Int): Int {
            return (list.hashCode() + c) * factor
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun readJsonInt(label: String?, key: ByteString, json: JSONObject): Int {
            // The key bytes are decoded with the platform default charset, and getInt throws
            // JSONException when the key is missing or its value cannot be read as an int.
            return json.getInt(key.string(Charset.defaultCharset()))
        }

        @JvmStatic
        fun ioToMain(
            task: Completable
        ): io.reactivex.Completable {
            // The work runs on the io scheduler, and completion or error is delivered on the
            // Android main thread.
            return task.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }
}
