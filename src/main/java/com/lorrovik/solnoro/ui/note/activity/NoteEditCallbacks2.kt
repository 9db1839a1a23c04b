package com.lorrovik.solnoro.ui.note.activity

import androidx.lifecycle.Observer
import app.selector.SelectorItem
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note

// Callbacks of the note editor (NoteEditActivity) that its screen hands to views, observers and
// dialogs.

/** The checked items of the editor's tag selector become the note's tags (mode 1). */
class NoteEditFunction(private val activity: NoteEditActivity, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (mode != 1) return
        val checkedIds = (value as? List<*>).orEmpty().filterIsInstance<SelectorItem>().map { it.id }.toSet()
        activity.viewModel.tagList.forEach { it.isChecked = it.id.toString() in checkedIds }
        activity.saveCheckedTags()
        activity.tagListAdapter.notifyDataSetChanged()
    }
}

/** Binds the loaded note, with its book and chapter, to the editor. */
class NoteDataObserver(private val activity: NoteEditActivity) : Observer<Note> {
    override fun onChanged(value: Note) {
        activity.bindNoteData(activity.viewModel.bookVo, value, value.chapter)
    }
}

/**
 * Takes the text the full-screen editor sends back (mode 1): a pair of the HTML and the field it
 * came from, 1 for the content and 2 for the idea.
 */
class NoteEditHandler(private val activity: NoteEditActivity, private val mode: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (mode != 1) return
        val (html, index) = value as? Pair<*, *> ?: return
        val editor = if (index == 2) activity.binding.ideaEditor else activity.binding.contentEditor
        editor.fromHtml(html as String)
        editor.setSelection(editor.text.toString().length)
        activity.syncDraft()
    }
}

/**
 * Links the note to a book chosen elsewhere: mode 0 takes the book of a single selection (the
 * event's second part), mode 1 the first of the books just added (a list in the first part).
 */
class BookEventHandler(private val activity: NoteEditActivity, private val mode: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val event = value as? Triple<*, *, *> ?: return
        val book = when (mode) {
            0 -> event.second as? Book
            else -> (event.first as? List<*>)?.firstOrNull() as? Book
        } ?: return
        activity.presenter.onBookSelected(book)
    }
}

/** The note has nothing to keep: no visible content or idea text and no image. */
fun com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter2.isNoteEmpty(): Boolean {
    val note = viewModel.editNote
    return com.lorrovik.common.utils.extensions.htmlToText(note.content).isBlank() &&
        com.lorrovik.common.utils.extensions.htmlToText(note.idea).isBlank() &&
        note.attachImages.isEmpty()
}

/**
 * The editor's auto-save: while the screen lives, every [AUTO_SAVE_INTERVAL_MS] the draft of a
 * changed note is written and the time of that save is shown.
 */
suspend fun com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter2.runAutoSave() {
    val activity = listener as? NoteEditActivity ?: return
    while (true) {
        kotlinx.coroutines.delay(AUTO_SAVE_INTERVAL_MS)
        if (viewModel.isDataLoaded() && hasUnsavedChanges()) {
            activity.syncDraft()
            activity.showAutoSaveTime(System.currentTimeMillis())
        }
    }
}

/** Time between two auto-saves of the editor's draft. */
const val AUTO_SAVE_INTERVAL_MS = 30_000L

/** Saves the note and leaves (when [exit]); an empty note is not saved and the screen just closes. */
fun com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter2.saveAndExit(exit: Boolean) {
    val activity = listener as? NoteEditActivity ?: return
    if (isNoteEmpty()) {
        if (exit) activity.finish()
        return
    }
    viewModel.exitRequested = exit
    saveNote()
}
