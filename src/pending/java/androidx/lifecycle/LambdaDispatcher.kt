/*
 * Implements one function object whose behaviour is picked by an integer index fixed at
 * construction, so many callbacks share a single class. Each invoke casts the two captured values
 * and the single argument to the types its branch expects. It then either returns a computed value
 * or performs side effects and returns Unit. Branches touch unrelated state: DAO writes over a
 * connection, presenter view models, activity fields and Compose state. A captured value or
 * argument of the wrong type for the chosen index fails at its cast with a ClassCastException.
 */
package androidx.lifecycle

import android.view.View
import androidx.compose.material3.IIlllllll_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.common.model.vo.CategoryEntry
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note2
import com.lorrovik.common.model.vo.NoteDraft
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter
import com.lorrovik.solnoro.mvp.presenter.common.DailyReadingPresenter
import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.view.CheckInDialogLayout
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineAdapter
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineItem
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import com.lorrovik.solnoro.ui.note.compose.CategorySelector
import com.lorrovik.solnoro.ui.read_calendar.DailyReadingBookActivity
import com.squareup.contour.ContourLayout
import com.squareup.contour.YInt
import dao.EntryDao
import dao.RecordDao
import db.Connection
import app.core.data.store.model.entries.Entry
import entity.Record
import kotlin.jvm.internal.Wwwwwwwwwww_2
import kotlinx.coroutines.launch
import loader.ListLoader
import loader.ListRequest
import me.saket.cascade.internal.Wwwwwwwwwwwww_2
import pairs.ValuePair
import state.LoadState

/**
 * Single-argument callback shared by several call sites; [switchIndex] selects the behaviour,
 * [capturedReceiver] and [capturedArg] hold the values captured at creation.
 */
class LambdaDispatcher(@JvmField val capturedReceiver: Any?, @JvmField val switchIndex: Int, @JvmField val capturedArg: Any?) : (Any?) -> Any? {
    /**
     * Any index without a branch of its own reaches the else branch, so its casts succeed only if
     * the captured values are a View and a MutableState.
     */
    override fun invoke(p1: Any?): Any? {
        when(switchIndex) {
            // Forwards the mediator, the second captured value and the argument to the
            // Transformations helper, and returns whatever it returns.
            0 -> return Transformations.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(capturedReceiver as MediatorLiveData<Any?>, capturedArg as Wwwwwwwwwww_2, p1)
            // p1 must be a List or the cast throws; the loader's result is returned unchanged.
            2 -> return ListLoader.onListLoaded(capturedReceiver as ListRequest.Callback, capturedArg as ListLoader, p1 as List<*>)
            3 -> {
                val dao = capturedReceiver as EntryDao
                val entry = capturedArg as Entry
                val connection = p1 as Connection
                // Writes the captured entry through the DAO's entity adapter on the connection
                // supplied at call time, and returns the adapter's result.
                return dao.entityAdapter.write(connection, entry)
            }
            4 -> {
                val dao = capturedReceiver as RecordDao
                val record = capturedArg as Record
                val connection = p1 as Connection
                // Same as index 3, but for a Record through the record DAO.
                return dao.entityAdapter.write(connection, record)
            }
            5 -> {
                val presenter = capturedReceiver as NoteEditPresenter
                val tag = capturedArg as Tag
                // The argument is the id assigned to the new tag; because the cast is to Long, a
                // boxed Int would throw.
                val id = p1 as Long
                val viewModel = presenter.viewModel
                // The tag gets its id and is marked checked before it is added, so the view model
                // receives it already selected.
                tag.id = id
                tag.isChecked = true
                viewModel.addTags(mutableListOf(tag))
                // Posts an empty string on the tag-change key so its observers react, before the
                // view is told.
                LiveEventBus.get("action_tag_changed").post("")
                // When mView is null, only the model and the event bus are updated.
                presenter.mView?.onTagAdded(tag)
                return Unit
            }
            6 -> {
                val activity = capturedReceiver as NoteWidgetSettingActivity
                val option = capturedArg as Pair<*, *>
                // Only the pair's second element is used, converted through Number so any numeric
                // box works; for example, Pair("label", 2L) selects option 2.
                activity.selectOption((option.second as Number).toInt())
                return Unit
            }
            7 -> {
                val state = capturedReceiver as IIlllllll_2
                val activity = capturedArg as EditOrAddBookActivity
                // Sets Failed only when the captured check returns false; otherwise the load state
                // is left as it was.
                if (!state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww())
                    activity.viewModel.loadState = LoadState.Failed
                return Unit
            }
            8 -> {
                val layout: ContourLayout = capturedReceiver as CheckInDialogLayout
                val view = capturedArg as View
                // Computes a y value for the captured view from the layout and wraps it in YInt
                // for contour's y-axis positioning.
                val y = layout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(view)
                return YInt(y)
            }
            9 -> {
                val activity = capturedReceiver as NoteBatchExportActivity
                val callback = capturedArg as (() -> Unit)?
                val dialog = p1 as ItemSelectorDialog
                // Clears the loading flag and stores the dialog on the activity before the
                // callback runs, so the callback sees the stored dialog.
                activity.isDialogLoading = false
                activity.itemSelectorDialog = dialog
                activity.viewModel
                // The callback is nullable and is skipped when absent.
                callback?.invoke()
                return Unit
            }
            10 -> {
                val onSettingChanged = capturedReceiver as (BookShelfDisplaySetting) -> Unit
                val currentQueryRequest = capturedArg as BookShelfDisplaySetting
                val sortOrder = p1 as Int
                // The sort order is set on the result of copy(), not on the captured setting, and
                // that result is what the callback receives.
                onSettingChanged.invoke(currentQueryRequest.copy().apply {
                    bookSortOrder = sortOrder
                })
                return Unit
            }
            11 -> {
                val adapter = capturedReceiver as TimelineAdapter
                val item = capturedArg as TimelineItem
                val actionId = p1 as String
                // Forwards the captured timeline item together with the clicked action id to the
                // adapter's action listener.
                adapter.onActionClick.invoke(item, actionId)
                return Unit
            }
            12 -> {
                val activity = capturedReceiver as NoteEditActivity
                val draft = capturedArg as NoteDraft
                // Restores a draft into the editor in order: the note's fields first, then the tag
                // state, then the UI.
                val mEditNotePresenter = activity.mPresenter as NoteEditPresenter
                val sourceNoteVo: Note2 = mEditNotePresenter.viewModel.note
                with(sourceNoteVo) {
                    this.content = draft.content
                    this.idea = draft.idea
                    this.position = draft.position
                    this.positionUnit = draft.positionUnit
                    // Only the chapter id is set here; the full chapter is restored below when
                    // that id is positive.
                    this.chapter.id = draft.chapterId
                    // Copies into a new mutable list, so the note does not share the draft's list.
                    this.attachImages = draft.attachImages.toMutableList()
                }
                mEditNotePresenter.viewModel.tags.forEach {
                    // A tag is checked exactly when its id is among the draft's tag ids, so any
                    // earlier selection is replaced.
                    it.isChecked = draft.tagIds.contains(it.id)
                }
                mEditNotePresenter.viewModel.tags
                    .forEachIndexed { index, tag ->
                        if (index > mEditNotePresenter.viewModel.tagItems.size - 1) {
                            return@forEachIndexed
                        }
                        mEditNotePresenter.viewModel.tagItems[index].isChecked = tag.isChecked
                    }
                // positions of the checked tags
                mEditNotePresenter.viewModel.checkedTagPositions = mEditNotePresenter.viewModel.tags
                    .mapIndexed { index, tag -> ValuePair(index, tag.isChecked) }
                    .filter { it.second }
                    .map { it.first }
                    .toIntArray()
                // Example: with three tags checked at indices 0 and 2, checkedTagPositions becomes
                // [0, 2] and note.tags holds those two tags.
                mEditNotePresenter.viewModel.note.tags = mEditNotePresenter.viewModel.tags
                    .filter { it.isChecked }
                    .toMutableList()
                // Assigning the list to the LiveData value notifies its observers, even when the
                // same list object is set again.
                mEditNotePresenter.viewModel.tagListData.value = mEditNotePresenter.viewModel.tags
                mEditNotePresenter.viewModel.draftSavedTime.longValue = draft.savedTimeMillis
                mEditNotePresenter.mView?.showNote(mEditNotePresenter.viewModel.note)
                // A positive chapter id means the draft had a chapter; it is restored in the
                // presenter's lifecycle scope, which stops the work if that scope is cancelled.
                if (draft.chapterId > 0L) {
                    mEditNotePresenter.lifecycleOwner.lifecycleScope.launch {
                        mEditNotePresenter.restoreChapter(draft)
                    }
                } else {
                    // Without a chapter, the note gets an empty Chapter carrying the current book
                    // id.
                    val note = mEditNotePresenter.viewModel.note
                    val chapter = Chapter()
                    chapter.bookId = mEditNotePresenter.viewModel.bookId
                    note.chapter = chapter
                    mEditNotePresenter.mView?.showChapter(chapter)
                }
                // Refreshes the whole tag list, because any number of checked flags may have
                // changed above.
                activity.tagListAdapter.notifyDataSetChanged()
                activity.showDraftSavedTime(draft.savedTimeMillis)
                // Feeds the content field's current text into the activity's view model.
                activity.viewModel.updateContent(activity.binding.etContent.text.toString())
                return Unit
            }
            13 -> {
                val selector = capturedReceiver as CategorySelector
                val entry = capturedArg as CategoryEntry
                val checked = p1 as Boolean
                // Reports the category's id, not the entry itself, together with the new checked
                // state.
                selector.onCheckedChange.invoke(entry.categoryContent.id, checked)
                return Unit
            }
            14 -> {
                val activity = capturedReceiver as DailyReadingBookActivity
                val entity = capturedArg as MultiItemEntity
                // The captured item must be a Note2 and noteAdapter must be non-null, or this line
                // throws.
                activity.noteAdapter!!.selectedNote = entity as Note2
                val presenter = activity.mPresenter as DailyReadingPresenter
                // Reads the selection back through the presenter's adapter, and deletion is
                // launched only when that selection is non-null.
                val note = presenter.noteAdapter.selectedNote
                if (note != null) {
                    presenter.lifecycleOwner.lifecycleScope.launch {
                        presenter.deleteNote(note)
                    }
                }
                return Unit
            }
            else ->  {
                val view = capturedReceiver as View
                val state = capturedArg as MutableState<Any?>
                val coordinates = p1 as LayoutCoordinates
                // Writes a value derived from the coordinates and the view into Compose state, so
                // composables that read it recompose.
                state.value = Wwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(coordinates, view).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                return Unit
            }
        }
    }
}
