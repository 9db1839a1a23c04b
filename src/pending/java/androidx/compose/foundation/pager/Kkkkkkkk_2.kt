/*
 * Routes one-argument callbacks from several screens through a single function object, where
 * actionId, fixed at construction, picks the branch and owner and payload supply that branch's
 * context. Each branch casts owner, payload and the invoke argument to the types it expects, so
 * the three constructor values must match the chosen actionId or a cast fails at call time. Most
 * branches write into the owner's view model or binding, or start a screen or dialog. Any id other
 * than 0 to 8 falls through to launching a coroutine in the owner's scope.
 */
package androidx.compose.foundation.pager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import appwidget.AppWidgetManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.App
import com.lorrovik.common.model.vo.BookItem
import com.lorrovik.common.model.vo.CategoryContent
import com.lorrovik.common.model.vo.CheckInRecord
import com.lorrovik.common.model.vo.DailyReadingItem
import com.lorrovik.common.model.vo.TagItem
import com.lorrovik.common.utils.CalendarUtils
import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity
import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity
import com.lorrovik.solnoro.ui.common.dialog.CheckInDialog
import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity
import com.lorrovik.solnoro.ui.main.activity.note.TagNoteListActivity
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.note.fragment.RelevantEditActivity
import com.lorrovik.solnoro.ui.read_calendar.DailyReadingBookActivity
import com.lorrovik.solnoro.ui.reminder.ReadPlanEditActivity
import com.lorrovik.solnoro.ui.search.fragment.SearchRelevantListFragment
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import math.RoundingUtils

// Shared callback; actionId selects which screen's handler runs.
class Kkkkkkkk_2(val owner: Any?, val actionId: Int, val payload: Any?) : (Any?) -> Unit {
    /**
     * Runs once per callback. Nothing is returned, and all effects land on the owner, its view
     * model, or a started activity, dialog or coroutine.
     */
    override fun invoke(p1: Any?) {
        when (actionId) {
            0 -> {
                val dragState = owner as Kkkkkk_2
                val floatValue = p1 as Float
                // A size of zero makes the step zero, so the division on the next lines only runs
                // when size is nonzero.
                val size = dragState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwww()
                val scrollPosition = dragState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                // Converts the incoming float into a whole-step count, for example 300f with a
                // divisor of 100 gives 3.
                val rounded = RoundingUtils.roundToInt(if (size != 0) floatValue / scrollPosition.Wwwwwwwwwwwwwwwwwww() else 0.0f)
                // The step count is added to the current value before being passed through
                // Wwwwwwwwwwwwwwwwwwwwwwwww, so a current value of 4 plus 3 passes 7. Its result,
                // not the raw sum, is stored below.
                val constrained = scrollPosition.Wwwwwwwwwwwwwwwwwwwwwwwww(scrollPosition.Wwwwwwwwwwwwwwwwwwwwwwww() + rounded)
                scrollPosition.Wwwwwwwwwwwwwwww.intValue = constrained
            }
            1 -> {
                val noteWidgetSettingActivity2 = owner as NoteWidgetSettingActivity
                val pair3 = payload as Pair<*, *>
                val item = p1 as MenuItem
                // The pair holds a display label in first and a numeric sort type in second. The
                // widget is deleted only when the sort type actually changes.
                if (noteWidgetSettingActivity2.viewModel.widgetSetting.sortType != (pair3.second as Number).toInt()) {
                    // An id of 0 is the only value treated as having no widget to delete. Any
                    // other id deletes the widget by its widgetId.
                    if (noteWidgetSettingActivity2.viewModel.widgetSetting.id != 0L) {
                        AppWidgetManager.utils.getAppWidgetManager(noteWidgetSettingActivity2.context).deleteWidget(noteWidgetSettingActivity2.viewModel.widgetSetting.widgetId)
                    }
                }
                // The new sort type and label are applied whether or not the value changed, so
                // choosing the current option just rewrites the same values.
                noteWidgetSettingActivity2.viewModel.widgetSetting.sortType = (pair3.second as Number).toInt()
                noteWidgetSettingActivity2.binding().sortTypeView.text = pair3.first as CharSequence
            }
            2 -> {
                val unProtectedSettingActivity = owner as UnProtectedNoteWidgetSettingActivity
                val pair = payload as Pair<*, *>
                val item = p1 as MenuItem
                // Same flow as branch 1, but against the unprotected widget setting screen.
                if (unProtectedSettingActivity.viewModel.widgetSetting.sortType != (pair.second as Number).toInt()) {
                    if (unProtectedSettingActivity.viewModel.widgetSetting.id != 0L) {
                        AppWidgetManager.utils.getAppWidgetManager(unProtectedSettingActivity.context).deleteWidget(unProtectedSettingActivity.viewModel.widgetSetting.widgetId)
                    }
                }
                unProtectedSettingActivity.viewModel.widgetSetting.sortType = (pair.second as Number).toInt()
                unProtectedSettingActivity.binding().sortTypeView.text = pair.first as CharSequence
            }
            3 -> {
                val groupBooksActivity2 = owner as GroupBooksActivity
                val context = payload as Context
                val bookItem3 = p1 as BookItem
                // In selection mode, a tap toggles the book by matching id rather than object
                // identity. An already selected id is removed, otherwise the item is added.
                if (groupBooksActivity2.viewModel().selection.isSelectionMode()) {
                    val selectedBooks = groupBooksActivity2.viewModel().selection.selectedBooks
                    val index = selectedBooks.indexOfFirst { it.id == bookItem3.id }
                    if (index != -1) {
                        selectedBooks.removeAt(index)
                    } else {
                        selectedBooks.add(bookItem3)
                    }
                } else {
                    val bookId2 = bookItem3.id
                    // Outside selection mode, the tap opens the note manager for this book. It
                    // uses the Context passed as payload, not the activity itself.
                    val bookNoteIntent = Intent(context, NoteManagerActivity::class.java)
                    bookNoteIntent.putExtra("bookId", bookId2)
                    bookNoteIntent.putExtra("fromTiming", false)
                    context.startActivity(bookNoteIntent)
                }
            }
            4 -> {
                val tagNoteListActivity2 = owner as TagNoteListActivity
                val tagItem2 = payload as TagItem
                val boolean = p1 as Boolean
                // Stores the checked flag keyed by tag id. A later call for the same tag
                // overwrites the earlier value.
                tagNoteListActivity2.viewModel().checkState.checked.put(tagItem2.id, boolean)
            }
            5 -> {
                val timelineFragment2 = owner as TimelineFragment
                val item2 = p1 as MenuItem
                val checkInRecord2 = payload as CheckInRecord
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                // The formatted default title is not used; the dialog gets an empty positive title.
                App.instance.appContext().getString(2131886467, "${calendar.get(Calendar.MONTH) + 1}\u6708${calendar.get(Calendar.DATE)}\u65e5")
                val dialogTitle2 = timelineFragment2.getString(2131887976)
                val id = checkInRecord2.id
                val bookId = checkInRecord2.bookId
                val amount = checkInRecord2.amount
                val childFragmentManager = timelineFragment2.childFragmentManager
                // The dialog receives only primitive arguments taken from the record through its
                // Bundle, not the record object itself. The read amount is stored as an Int, the
                // ids as Longs.
                val dialog = CheckInDialog()
                val bundle = Bundle()
                bundle.putLong("ARG_CHECK_IN_RECORD_ID", id)
                bundle.putLong("AGG_BOOK_ID", bookId)
                bundle.putInt("ARG_READ_AMOUNT", amount)
                bundle.putString("ARG_POSITIVE_TITLE", "")
                bundle.putString("ARG_DIALOG_TITLE", dialogTitle2)
                dialog.arguments = bundle
                // The dialog is shown under the fixed tag "CheckInDialog" in the fragment's child
                // fragment manager.
                dialog.safeShow(childFragmentManager, "CheckInDialog")
            }
            6 -> {
                val dailyReadingBookActivity2 = owner as DailyReadingBookActivity
                val multiItemEntity2 = payload as MultiItemEntity
                val item3 = p1 as MenuItem
                // The payload must be a DailyReadingItem in practice, since it is cast down from
                // MultiItemEntity before binding.
                CalendarUtils.bindItem(dailyReadingBookActivity2.context, multiItemEntity2 as DailyReadingItem)
            }
            7 -> {
                val readPlanEditActivity2 = owner as ReadPlanEditActivity
                val pair2 = payload as Pair<*, *>
                val readIntervalItem2 = p1 as MenuItem
                // The interval comes from the pair's second value. It is stored first, so
                // updateReadInterval reads back the value just set.
                readPlanEditActivity2.viewModel.readPlan.readInterval = (pair2.second as Number).toInt()
                readPlanEditActivity2.updateReadInterval(readPlanEditActivity2.viewModel.readPlan.readInterval)
            }
            8 -> {
                val categoryContent2 = owner as CategoryContent
                val searchRelevantListFragment2 = payload as SearchRelevantListFragment
                val relevantContentItem2 = p1 as MenuItem
                val context = searchRelevantListFragment2.context
                // The owner supplies the book, category and content ids, while the payload
                // fragment supplies the context used to start the editor.
                RelevantEditActivity.start(context, categoryContent2.bookId, categoryContent2.categoryId, categoryContent2.id)
            }
            else -> {
                val coroutineScope = owner as CoroutineScope
                val scrollPositionState = payload as Kkkkkkkkkkkkkkk_2
                val intValue2 = p1 as Int
                // The launch returns at once, so invoke does not wait for promptEditCoroutine. The
                // int argument is passed through unchanged with the scroll position state.
                coroutineScope.launch { promptEditCoroutine(scrollPositionState, intValue2) }
            }
        }
    }
}
