/*
 * Syncs reading data for the view model's book through WeReadHelper.
 */
package com.lorrovik.solnoro.ui.note.activity

import com.lorrovik.solnoro.helper.WeReadHelper

private suspend fun NoteManagerActivity.loadNoteManager() {
    WeReadHelper.syncReadingData(this, viewModel.book.id)
}
