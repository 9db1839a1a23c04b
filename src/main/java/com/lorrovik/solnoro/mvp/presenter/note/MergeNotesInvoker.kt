/*
 * Runs one of several notes-merge presenter callbacks, chosen by caseIndex, and casts the untyped
 * value to whatever that case expects. Case 0 finishes a successful merge, cases 1, 3, 4 and 5
 * show failures as toasts, and case 2 stores a loaded book. Case 6 builds the merged note from the
 * selected notes and calls owner.loadTags(1). The final branch checks loaded tags against the
 * note's tags, so it relies on case 6 having filled them in owner.viewModel first.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import notes.model.EditAction
import analytics.AnalyticsTracker
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.note.activity.NotesMergeActivity
import com.umeng.analytics.MobclickAgent
import errors.NoContentException
import hooks.NoteHooks

/**
 * Callbacks of the notes-merge presenter; [caseIndex] selects which one runs.
 */
class MergeNotesInvoker(
    val owner: NoteTagCallback,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * Needed for the List casts in case 6 and the final branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> {
            val view = owner.view
            if (view != null) {
                // Assumes the attached view is a NotesMergeActivity; any other view type throws
                // ClassCastException.
                val activity = view as NotesMergeActivity
                val emptyNote = Note()
                NoteHooks.onNoteChanged?.invoke()
                // Tell note lists that the merged notes are gone, then leave the screen
                LiveEventBus.get<Any>("action_note_changed").post(Triple(EditAction.DELETE, emptyNote, ""))
                activity.onBackPressedDispatcher.onBackPressed()
            }
            // The analytics event is sent even when no view is attached.
            MobclickAgent.onEventObject(App.context, "merge_note", AnalyticsTracker.commonParams())
            Unit
        }
        1 -> {
            // A null message shows nothing. Unlike cases 3 and 5, the raw message is shown without
            // errorMessage().
            val message = (value as Throwable).message
            if (message != null) {
                owner.view?.showToast(message)
            }
            Unit
        }
        2 -> {
            val book = value as Book?
            val viewModel = owner.viewModel
            // A null book throws here, before the note's bookId is changed.
            viewModel.book = book!!
            viewModel.note.bookId = book.id
            owner.view?.let { (it as NotesMergeActivity).bindBook(viewModel.book) }
            Unit
        }
        3 -> {
            val message = (value as Throwable).message
            if (message != null) {
                owner.view?.showToast(message.errorMessage())
            }
            Unit
        }
        4 -> {
            val e = value as Throwable
            when (e) {
                is NoContentException -> {
                    owner.view?.showToast(owner.activity.getString(R.string.format_title_comprise_no_content))
                }
                else -> {
                    val message = e.message
                    if (message != null) {
                        owner.view?.showToast(message.errorMessage())
                    }
                }
            }
            Unit
        }
        5 -> {
            val message = (value as Throwable).message
            if (message != null) {
                owner.view?.showToast(message.errorMessage())
            }
            Unit
        }
        6 -> {
            val notes = value as List<Note>
            val viewModel = owner.viewModel
            viewModel.selectedNotes.clear()
            viewModel.selectedNotes.addAll(notes)
            viewModel.chapterList.clear()
            viewModel.tagOptions.clear()
            // A note can land in both lists. A note with blank content and idea lands in neither,
            // but its images and tags still merge below.
            notes.forEach { note ->
                if (!note.content.isBlank()) {
                    viewModel.chapterList.add(note)
                }
                if (!note.idea.isBlank()) {
                    viewModel.tagOptions.add(note)
                }
            }
            // These store list copies, so later edits to chapterList or tagOptions do not change
            // them.
            viewModel.validContents = viewModel.chapterList.toList()
            viewModel.validIdeas = viewModel.tagOptions.toList()
            viewModel.note.apply {
                content = owner.mergeContents()
                idea = owner.mergeIdeas()
                // Images are concatenated in selection order, with duplicates kept.
                attachImages =
                    viewModel.selectedNotes.flatMap(Note::attachImages).mapTo(mutableListOf()) { i -> i }
                // For three notes sharing one position, the first note's position is used. Mixed
                // positions, or no notes, give an empty string.
                position = when {
                    viewModel.isAllSamePosition && viewModel.selectedNotes.size != 0 -> viewModel.selectedNotes[0].position
                    else -> ""
                }
                chapter = when {
                    viewModel.isAllSameChapter ->
                        if (viewModel.selectedNotes.size != 0) viewModel.selectedNotes[0].chapter else Chapter()
                    else -> Chapter()
                }
                // Tags of all merged notes, each id only once
                tags =
                    notes.flatMap(Note::tags).distinctBy(Tag::id).toMutableList()
            }
            // Case 6 returns loadTags' result rather than Unit.
            owner.loadTags(1)
        }
        else -> {
            val tags = value as List<Tag>?
            val viewModel = owner.viewModel
            val noteTags = viewModel.note.tags
            tags!!.forEach {
                // Matches by name, not id. Tags already checked stay checked; none are unchecked
                // here.
                val isChecked = noteTags.any { it1 -> it.name == it1.name }
                if (isChecked) {
                    it.isChecked = true
                }
            }
            // Stores the same list whose items were just marked.
            viewModel.mergeTags = tags
            owner.view?.let { (it as NotesMergeActivity).bindNote(viewModel.note) }
            Unit
        }
    }
}
