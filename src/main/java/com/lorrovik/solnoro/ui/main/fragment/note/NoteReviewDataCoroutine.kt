/*
 * Syncs the note's reading data through WeReadHelper; requireContext throws if the fragment is
 * detached.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.helper.WeReadHelper

suspend fun NoteReviewFragment.loadNoteReviewData(note: Note) {
    WeReadHelper.syncReadingData(requireContext(), note.id)
}
