/*
 * Opens the note manager for a book chosen on the timeline, using the fragment's context.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import app.notes.DriveNoteSource

class TimelineBookClickAdapter(private val receiver: TimelineFragment) : (Long) -> Unit {

    override fun invoke(bookId: Long) {
        // Zero or negative ids are ignored, so no note manager opens.
        if (bookId > 0) {
            DriveNoteSource.openNoteManager(
                context = receiver.requireContext(),
                bookId = bookId,
            )
        }
    }
}
