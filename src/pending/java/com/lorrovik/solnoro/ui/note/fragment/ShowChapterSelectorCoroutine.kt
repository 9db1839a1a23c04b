/*
 * Loads the chapter list and, unless it is null, has DialogActionHandler configure a chapter
 * selector dialog, then shows it; on request the handler also gets a callback that opens the title
 * editor on the current note.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.solnoro.ui.common.dialog.ChapterSelectorDialog
import com.lorrovik.solnoro.ui.main.fragment.statistics.DialogActionHandler

suspend fun NotesFragment.showChapterSelector(showAddDialogOnShow: Boolean) {
    val snapshot = noteViewModel.loadChapterList() ?: return
    val title = noteViewModel.chapterSelectorTitle
    val onShow = if (showAddDialogOnShow) currentNoteCallback() else null
    val dialog = ChapterSelectorDialog()
    val manager = requireActivity().supportFragmentManager
    DialogActionHandler(title, snapshot, this, onShow, 12).invoke(dialog)
    dialog.show(manager, "ChapterSelectorDialog")
}

private fun NotesFragment.currentNoteCallback(): () -> Unit {
    // currentNote is read when the callback runs, not when it is created.
    return { editCurrentNote() }
}

private fun NotesFragment.editCurrentNote() {
    showEditTitleDialog(noteViewModel.currentNote)
}
