/*
 * Refreshes notes first, then hides the FAB if the view model is empty, otherwise shows it.
 */
package com.lorrovik.solnoro.ui.note.activity

private suspend fun NoteManagerActivity.refreshNoteManager() {
    viewModel.refreshNotes()
    if (viewModel.empty) hideFabAnimated(false) else showFabAnimated(false)
    updateBookInfo(viewModel.book)
}
