/*
 * Hands the view model's selected tags, cast to ArrayList, and book id to updateNoteTags.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.common.model.vo.Tag

suspend fun NotesFragment.loadNotes() {
    noteViewModel.updateNoteTags(noteViewModel.selectedTags as ArrayList<Tag>, noteViewModel.bookId)
}
