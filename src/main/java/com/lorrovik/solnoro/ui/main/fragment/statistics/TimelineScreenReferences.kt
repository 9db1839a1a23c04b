package com.lorrovik.solnoro.ui.main.fragment.statistics

import com.haibin.calendarview.Calendar as CalendarDate
import com.lorrovik.common.model.vo.BookReadStatusRecord
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.common.model.vo.CheckInRecord
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.utils.AppUtils as CommonAppUtils
import com.lorrovik.common.utils.ClipboardUtils
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineRenderItem
import android.app.Application
import android.os.Bundle
import com.lorrovik.solnoro.ui.common.dialog.CheckInDialog
import androidx.lifecycle.lifecycleScope
import app.ai.ErrorState
import app.ai.LoadingState
import com.afollestad.materialdialogs.MaterialDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.utils.extensions.getTrimmedPlainText
import com.lorrovik.common.utils.extensions.htmlToPlainText
import com.lorrovik.data.dao.deleteById
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.ReviewRepository
import com.lorrovik.data.repository.SendInboxCoroutine
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.AiPromptHelper
import com.lorrovik.solnoro.helper.TtsSpeaker
import com.lorrovik.solnoro.helper.WeReadHelper
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineMarker
import com.lorrovik.solnoro.ui.note.activity.NoteEditNavigator
import com.lorrovik.solnoro.ui.note.fragment.startRelevantEdit
import com.lorrovik.solnoro.ui.note.fragment.startReviewEdit
import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.withContext
import notes.model.EditAction
import share.shareNoteCard

// The timeline header's calendar reports days as CalendarDay (month from 0); the fragment's
// handlers take the calendar's own day (month from 1) or a year and month from 1. These convert
// and hand on to them.

/** A day picked in the header calendar: the fragment's calendar selection. */
class HeaderPeriodReference(private val fragment: TimelineFragment) : (MaterialCalendarView, CalendarDay) -> Unit {
    override fun invoke(view: MaterialCalendarView, date: CalendarDay) {
        val picked = CalendarDate()
        picked.year = date.year
        picked.month = date.month + 1
        picked.day = date.day
        CalendarSelectedHandler(fragment).invoke(picked, false)
    }
}

/** The header calendar moved to another month: the fragment's month change. */
class HeaderLabelReference(private val fragment: TimelineFragment) : (MaterialCalendarView, CalendarDay) -> Unit {
    override fun invoke(view: MaterialCalendarView, date: CalendarDay) {
        TimelineMonthChangedHandler(fragment).invoke(date.year, date.month + 1)
    }
}

/** A month picked for the header calendar: the fragment's month pick (its first day). */
class HeaderRangeReference(private val fragment: TimelineFragment) : (MaterialCalendarView, CalendarDay) -> Unit {
    override fun invoke(view: MaterialCalendarView, date: CalendarDay) {
        TimelineMonthPickedHandler(fragment).invoke(date.year, date.month + 1)
    }
}

/**
 * One-argument callbacks of the timeline screen, by [index]: 2 the header's category label (the
 * page's category sheet is shown), 3 a link in an item (opened in the browser).
 */
class TimelineFragmentLambda(private val fragment: TimelineFragment, private val index: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            2 -> fragment.viewModelState.visible.value = true
            else -> CommonAppUtils.openUrl(fragment.requireContext(), p1 as String)
        }
    }
}

/**
 * The book of a timeline item was tapped: the item's book (a related content's own book when it has
 * one) opens as the fragment's book click does.
 */
class ListImageClickReference(private val fragment: TimelineFragment) : (TimelineRenderItem) -> Unit {
    override fun invoke(item: TimelineRenderItem) {
        val bookId = when (val entity = item.entity) {
            is Note -> entity.bookId
            is Review -> entity.bookId
            is BookReadStatusRecord -> entity.bookId
            is ReadTimeRecord -> entity.bookId
            is CheckInRecord -> entity.bookId
            is CategoryContent2 -> entity.contentBook?.id ?: entity.bookId
            else -> 0L
        }
        TimelineBookClickAdapter(fragment).invoke(bookId)
    }
}

/**
 * A timeline item was long-pressed: the menu its type offers (NoteWithChapterPinned), which the list
 * opens on the item.
 */
class ListItemLongClickReference(private val fragment: TimelineFragment) : (TimelineRenderItem) -> TimelineMarker {
    override fun invoke(item: TimelineRenderItem): TimelineMarker = NoteWithChapterPinned(fragment).invoke(item)
}

/**
 * An action picked in a timeline item's menu ([actionId], NoteWithChapterPinned's entries): "book"
 * opens the item's book as the book tap does; a note's entries act as the notes page's card menu
 * does (edit, tag, copy, WeRead, speech, the three sends, AI, share, delete); a reading record is
 * updated on its record screen; a review or relevant content is edited, copied or deleted; each
 * delete asks first and the timeline loads again.
 */
class ListExpandReference(private val fragment: TimelineFragment) : (TimelineRenderItem, String) -> Unit {
    override fun invoke(item: TimelineRenderItem, actionId: String) {
        val entity = item.entity
        val context = fragment.requireContext()
        val app = fragment.requireActivity().application
        when (actionId) {
            "book" -> ListImageClickReference(fragment).invoke(item)
            "edit", "update" -> when (entity) {
                is Note -> NoteEditNavigator.launch(context, entity.id)
                is ReadTimeRecord -> ReadTimeRecordActivity.start(context, entity.id, entity.bookId)
                is CheckInRecord -> editCheckIn(entity)
                is Review -> startReviewEdit(context, entity.bookId, entity.id)
                is CategoryContent2 -> startRelevantEdit(context, entity.bookId, entity.categoryId, entity.id)
            }
            "copy" -> when (entity) {
                is Note -> fragment.showNoteActions(entity)
                is Review -> CommonAppUtils.copyText(context, entity.content.htmlToPlainText())
                is CategoryContent2 -> CommonAppUtils.copyText(context, entity.content.htmlToPlainText())
            }
            "tag" -> (entity as? Note)?.let { note -> fragment.lifecycleScope.launch { showNoteTags(note) } }
            "weread_original" -> (entity as? Note)?.let { note ->
                fragment.lifecycleScope.launch { WeReadHelper.syncReadingData(context, note.id) }
            }
            "speech" -> (entity as? Note)?.let { note ->
                val speaker = fragment.cleanupHelper.value as TtsSpeaker
                speaker.stopPlayback()
                speaker.speak(context.getTrimmedPlainText(note.content))
            }
            "send_flomo", "send_writeathon", "send_inbox" -> (entity as? Note)?.let { note ->
                fragment.lifecycleScope.launch {
                    val repository = NoteRepository(app)
                    try {
                        when (actionId) {
                            "send_flomo" -> repository.createCardRemote(note).let { if (!it.isRecordSuccess) throw Exception(it.message) }
                            "send_writeathon" -> repository.createCard(note)
                            else -> SendInboxCoroutine(repository, note).invoke()
                        }
                        fragment.showToast(fragment.getString(R.string.text_transmit_success))
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        e.message?.let { fragment.showMessage(it) }
                    }
                }
            }
            "ai_assistant" -> (entity as? Note)?.let { note -> explain(note) }
            "share" -> (entity as? Note)?.let { note ->
                shareNoteCard(fragment.requireActivity(), note.content, note.idea, note.belongBook.author, note.belongBook.name)
            }
            "delete" -> {
                val dialog = MaterialDialog(context)
                dialog.title(2131887653)
                dialog.message(2131887618)
                dialog.positiveButton(2131887406) { fragment.lifecycleScope.launch { delete(entity) } }
                dialog.negativeButton(2131887181) { it.dismiss() }
                dialog.show()
            }
        }
    }

    /**
     * The check-in dialog on [record] (its id, book and amount, as the first commit's check-in history menu opens it,
     * CheckInMenuAction 0); the page saves the amount confirmed into the record (TimelineFragment.onRecordClick).
     */
    private fun editCheckIn(record: CheckInRecord) {
        val dialog = CheckInDialog()
        dialog.arguments = Bundle().apply {
            putLong("ARG_CHECK_IN_RECORD_ID", record.id)
            putLong("AGG_BOOK_ID", record.bookId)
            putInt("ARG_READ_AMOUNT", record.amount)
            putString("ARG_POSITIVE_TITLE", "")
            putString("ARG_DIALOG_TITLE", fragment.getString(R.string.menu_action_update))
        }
        dialog.show(fragment.childFragmentManager, "CheckInDialog")
    }

    /** The tag selector with [note]'s tags checked; the tags chosen become the note's. */
    private suspend fun showNoteTags(note: Note) {
        val tags = TagRepository(fragment.requireActivity().application).queryTagsByType(1).awaitSingleOrNull().orEmpty()
        val own = note.tags.map { it.id }.toSet()
        tags.forEach { it.isChecked = it.id in own }
        fragment.viewModel.note = note
        fragment.showTagSelector(tags, "") {
            val chosen = tags.filter { it.id in fragment.viewModel.tagIdList }
            note.tags = chosen.toMutableList()
            fragment.lifecycleScope.launch {
                NoteRepository(fragment.requireActivity().application).updateNote(note).await()
                fragment.updateItemTags(chosen)
            }
        }
    }

    /** Asks the AI to explain [note]; the answer streams into the page's AI panel. */
    private fun explain(note: Note) {
        if (!App.hasAiClient()) {
            fragment.showMessage(fragment.getString(2131887707))
            return
        }
        val uiState = fragment.viewModelState.sheetState.uiState
        uiState.value = LoadingState()
        fragment.lifecycleScope.launch {
            AiPromptHelper().explainNote(note, note.belongBook)
                .catch { uiState.value = ErrorState(it.message ?: "") }
                .collect { uiState.value = LoadingState(it) }
        }
    }

    /** Deletes [entity] by its kind, tells the other screens of a note's, and loads the timeline again. */
    private suspend fun delete(entity: Any) {
        val app = fragment.requireActivity().application
        try {
            withContext(Dispatchers.IO) {
                val database = NoteDatabase.getInstance(app)
                when (entity) {
                    is Note -> NoteRepository(app).deleteNote(entity.id).await()
                    is ReadTimeRecord -> database.readDurationDao().deleteById(entity.id)
                    is CheckInRecord -> database.checkInDao().deleteById(entity.id)
                    is Review -> ReviewRepository(app).deleteReview(entity.id).await()
                    is CategoryContent2 -> database.categoryContentDao().markDeleted(System.currentTimeMillis(), listOf(entity.id))
                }
            }
            if (entity is Note) LiveEventBus.get<Any>("action_note_changed").post(Triple(EditAction.DELETE, entity, ""))
            fragment.reloadHome()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.message?.let { fragment.showMessage(it) }
        }
    }
}
