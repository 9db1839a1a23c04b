/*
 * Packs many small one-argument callbacks into one function type: the constructor fixes two
 * captured values and a label, and invoke picks a branch by that label and casts the captures and
 * the argument to the types that branch expects. Labels 0 to 13 each have their own branch, and
 * any other label runs the final branch. Database branches return the result of an insert or
 * query. UI branches change activity, fragment or dialog state, or start coroutines, and return
 * Unit. A wrong pairing of label and argument types fails at run time with a ClassCastException.
 */
package androidx.compose.foundation.text

import android.content.Context
import android.view.MenuItem
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.IIlllllll_2
import androidx.compose.ui.text.input.Kkkkkkkkkkkkkkkkkkkkkkk_2
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.base.fragment.SimpleFragment
import com.lorrovik.common.model.vo.CategoryContent
import com.lorrovik.common.model.vo.MergeGroupRecord
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.CategoryContentHelper
import com.lorrovik.data.repository.ReviewRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.data.export.ExportBookInfo
import com.lorrovik.solnoro.mvp.presenter.data.export.ExportHelper
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.compose.bottomsheet.state.BottomSheetType
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineState
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.note.compose.NoteItemCallbacks
import com.lorrovik.solnoro.ui.note.fragment.ReviewListFragment
import com.lorrovik.solnoro.ui.read_calendar.DailyReadingBookActivity
import com.lorrovik.solnoro.ui.search.fragment.SearchRelevantListFragment
import action.NoteAction
import dao.ReviewPeriodDaoImpl
import dao.ReviewReminderDaoImpl
import dialogs.onDialogDismiss
import dialogs.onDialogShow
import entity.ReviewPeriod
import entity.ReviewReminder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Kkkkkkkkkkkkkkkkkkkkkkk_2
import kotlinx.coroutines.launch
import app.image.transform.ResultHolder
import androidx.sqlite.SQLiteConnection

/**
 * The meaning of capturedA and capturedB depends on label, so all three must be given together to
 * match one branch below.
 */
class MultiCaseLambda(
    val capturedA: Any?,
    val label: Int,
    val capturedB: Any?,
) : (Any?) -> Any? {

    /**
     * The branch returns whatever its work yields. A launched coroutine has not finished by the
     * time the branch returns Unit.
     */
    override fun invoke(value: Any?): Any? {
        when (label) {
            0 -> {
                val previousValue = capturedA as Kkkkkkkkkkkkkkkkkkkkkkk_2?
                val callback = capturedB as (Any?) -> Any?
                val newValue = value as Kkkkkkkkkkkkkkkkkkkkkkk_2?
                if (previousValue != newValue) {
                    // The callback fires only when the new value differs from the captured
                    // previous one by equals, so a repeated value such as null after null is
                    // dropped.
                    callback.invoke(newValue)
                }
                return Unit
            }
            1 -> {
                val reviewReminderDao = capturedA as ReviewReminderDaoImpl
                val reviewReminder = capturedB as ReviewReminder
                val connection = value as SQLiteConnection
                // The branch returns whatever the insert adapter yields for the connection it is
                // given.
                return reviewReminderDao.insertAdapter.insert(
                    connection,
                    reviewReminder
                )
            }
            2 -> {
                val reviewPeriodDao = capturedA as ReviewPeriodDaoImpl
                val reviewPeriod = capturedB as ReviewPeriod
                val connection = value as SQLiteConnection
                return reviewPeriodDao.insertAdapter.insert(
                    connection,
                    reviewPeriod
                )
            }
            3 -> {
                // The SQL's placeholders must match tagIds in count and order; with tagIds [4, 9],
                // 4 is bound at index 1 and 9 at index 2.
                val sql = capturedA as String
                val tagIds = capturedB as List<Number>
                val db = value as SQLiteConnection
                val statement = db.prepare(sql)
                var index = 1
                try {
                    for (tagId in tagIds) {
                        statement.bindLong(index, tagId.toLong())
                        index++
                    }
                    // The result is read only from the first column of the first row, and is
                    // narrowed from Long to Int. If the query returns no row, the result is 0.
                    return if (statement.step()) {
                        statement.getLong(0).toInt()
                    } else {
                        0
                    }
                } finally {
                    // Closing in finally releases the statement on both the return path and the
                    // exception path.
                    statement.close()
                }
            }
            4 -> {
                val categoryContent = capturedA as CategoryContent
                val repo = capturedB as ReviewRepository
                val shareBook = value as Long
                // The captured CategoryContent is changed in place before the insert, so the
                // caller's object keeps the new book id afterwards.
                categoryContent.contentBookId = shareBook
                return ResultHolder.of(
                    repo.categoryContentDao.insert(Kkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwww(categoryContent))
                )
            }
            5 -> {
                // Passes the three inputs straight through and returns the helper's result
                // unchanged.
                return ExportHelper.resolveBook(
                    capturedA as kotlin.jvm.internal.Wwwwwwwwwww_2,
                    capturedB as ExportBookInfo,
                    value as String
                )
            }
            6 -> {
                val `this$0` = capturedA as BookSelectorDialog
                val adapter = capturedB as BaseQuickAdapter<*, *>?
                value as MenuItem
                // The non-null assertion throws if no adapter was captured. The menu item is only
                // cast and is not read.
                `this$0`.updateAdapter(adapter!!, false)
                return Unit
            }
            7 -> {
                val `this$0` = capturedA as NoteBatchExportActivity
                val result = capturedB as (() -> Unit)?
                val dialog = value as ItemSelectorDialog
                // The mode flag and dialog are stored and the presenter is marked for reload
                // before the optional callback runs, so the callback sees the updated state.
                `this$0`.multiSelectMode = false
                `this$0`.itemSelectorDialog = dialog
                `this$0`.presenter().needsReload = true
                result?.invoke()
                return Unit
            }
            8 -> {
                val scope = capturedA as CoroutineScope
                val pagerState = capturedB as PagerState
                val page = value as Int
                // Returns right away, and the scroll to the chosen page runs later in the captured
                // scope.
                scope.launch {
                    pagerState.animateScrollToPage(page)
                }
                return Unit
            }
            9 -> {
                val scope = capturedA as CoroutineScope
                val state = capturedB as TimelineState
                val page = value as Float
                // Same pattern as the pager branch, but the target is a Float position on the
                // timeline state.
                scope.launch {
                    state.animateScrollTo(page)
                }
                return Unit
            }
            10 -> {
                val bottomSheetState = capturedA as IIlllllll_2
                val `this$0` = capturedB as NoteManagerActivity
                value as Throwable?
                if (!bottomSheetState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                    `this$0`.viewModel().activeBottomSheet = BottomSheetType.NONE
                }
                return Unit
            }
            11 -> {
                val viewModel = capturedA as NoteItemCallbacks
                val note = capturedB as Note
                val replacement = value as NoteAction
                // Forwards the captured note and the incoming action to the callback holder's
                // onNoteAction.
                viewModel.onNoteAction.invoke(note, replacement)
                return Unit
            }
            12 -> {
                val `this$0` = capturedA as ReviewListFragment
                val mergeGroupRecord = capturedB as MergeGroupRecord
                value as MaterialDialog
                // The delete runs in the fragment's lifecycle scope, so it is tied to the
                // fragment's lifecycle. The dialog argument is only cast.
                `this$0`.lifecycleScope.launch {
                    `this$0`.deleteMergeGroup(mergeGroupRecord)
                }
                return Unit
            }
            13 -> {
                val that = capturedA as DailyReadingBookActivity
                val data = capturedB as MultiItemEntity
                value as MenuItem
                // Throws if the helper is null. The entity must be a Note, or the next cast fails.
                val actionHelper = that.noteActionHelper!!
                val note = data as Note
                // The note is set as current before the dialog is built, so the helper already
                // holds it while the dialog is open.
                actionHelper.currentNote = note
                val dialog = MaterialDialog(that.mContext)
                dialog.title(res = R.string.karaoke_delete_dialog_title)
                dialog.message(res = 2131887069)
                // Only the positive button deletes the note. The negative button's handler does no
                // work of its own.
                dialog.positiveButton(text = dialog.context.resources.getString(R.string.action_delete)) {
                    that.deleteNote(note)
                }
                dialog.negativeButton(text = dialog.context.resources.getString(R.string.delete_cancel)) {
                }
                // The show and dismiss hooks let the activity react around the dialog's lifetime.
                dialog.onDialogShow {
                    that.onDeleteDialogShow()
                }
                dialog.onDialogDismiss {
                    that.onDeleteDialogDismiss()
                }
                dialog.show()
                return Unit
            }
            else -> {
                // Reached for any label outside 0 to 13. The entity must be a CategoryContent, and
                // the fragment's context is used to open its detail.
                val entity = capturedA as MultiItemEntity
                val fragment: SimpleFragment = capturedB as SearchRelevantListFragment
                value as MenuItem
                val categoryContent = entity as CategoryContent
                val context: Context = fragment.mContext
                CategoryContentHelper.openDetail(
                    context,
                    categoryContent
                )
                return Unit
            }
        }
    }
}
