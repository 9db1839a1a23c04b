/*
 * Provides a ListPreference summary, a Gson object constructor and a swipe listener whose
 * callbacks all do nothing, and its companion starts two screens. The summary looks up the entry
 * matching the preference's current value. startImportBookList posts the book list on an event bus
 * before it starts ImportActivity.
 */
package app.util10

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.preference.ListPreference
import androidx.preference.Preference
import app.observer2.ImportBookListRequest
import app.setup.MarkerFour
import app.swipe.model.SwipeListener
import util3.CommonUtils
import com.google.gson.internal.ObjectConstructor
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.activity.ImportActivity
import com.lorrovik.solnoro.ui.note.fragment.RelevantViewActivity
import java.util.TreeMap

class AppHelper() : Preference.SummaryProvider<Preference>, ObjectConstructor<Any>, MarkerFour,
    SwipeListener {

    constructor(value: Int) : this()

    /**
     * Each call returns a new, empty TreeMap, so keys come out sorted and must be mutually
     * comparable.
     */
    override fun construct(): Any = TreeMap<Any, Any>()

    override fun onSwipeEnd(position: Int, view: View?) {}

    override fun provideSummary(preference: Preference): CharSequence? {
        // The unchecked cast throws ClassCastException for any other Preference type.
        val p = preference as ListPreference
        val entries = p.entries
        val entryValues = p.entryValues
        val stringValue = p.value

        // findLast takes the highest matching index: with entryValues ["a","b","a"] and value "a",
        // index is 2; a null value or null entryValues gives -1.
        val index = if (stringValue != null && entryValues != null) {
            (entryValues.indices).findLast { i ->
                entryValues[i] == stringValue
            } ?: -1
        } else {
            -1
        }

        val entry = if (index >= 0 && entries != null) entries[index] else null
        // A missing or empty entry shows the localized "auto" string instead.
        return if (TextUtils.isEmpty(entry)) {
            p.context.getString(R.string.auto)
        } else {
            // This repeats the same last-match search, so it yields the same entry as above.
            val newIndex = if (stringValue != null && entryValues != null) {
                (entryValues.indices).findLast { i ->
                    entryValues[i] == stringValue
                } ?: -1
            } else {
                -1
            }
            if (newIndex >= 0 && entries != null) entries[newIndex] else null
        }
    }

    override fun onSwipeCancel() {}

    override fun onSwipeStart(position: Int, view: View?) {}

    override fun onSwipeReset() {}

    override fun onSwipeComplete() {}

    companion object {
        var instance: AppHelper? = null

        fun startRelevantView(context: Context, bookId: Long, type: Long, position: Long) {
            val intent = CommonUtils.createIntent(context, "context", context, RelevantViewActivity::class.java)
            intent.putExtra("categoryContentId", position)
            intent.putExtra("bookId", bookId)
            intent.putExtra("categoryId", type)
            intent.putExtra("keyword", "")
            context.startActivity(intent)
        }

        fun startImportBookList(context: Context, bookList: List<*>, position: Int, default: Boolean = false) {
            // Elements that are not Book are dropped before posting, and the request is posted
            // before the activity launches.
            LiveEventBus.get<Any>("action_import_book_list").post(ImportBookListRequest(bookList.filterIsInstance<Book>(), position, default, true))
            context.startActivity(Intent(context, ImportActivity::class.java))
        }

    }
}
