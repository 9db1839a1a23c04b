/*
 * Saves a bookmark position for the current chapter, mirrors it onto the view model's current
 * book, and refreshes the view; on failure it dismisses the bookmark dialog and shows the error.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.common.utils.getErrorMessage

internal class SaveBookmarkPositionCoroutine(
    private val presenter: NoteManagerPresenter,
    private val bookmark: Double
) {
    suspend fun savePosition() {
        try {
            presenter.bookRepository.saveReadingDuration(presenter.viewModel.chapterId, bookmark)
            // Runs only after the repository write succeeds, so a failed save leaves the in-memory
            // book unchanged.
            presenter.viewModel.currentBookId.apply {
                readPosition = bookmark
                currentPositionUnit = presenter.viewModel.currentBookId.positionUnit
            }
            presenter.view?.updateBookInfo(presenter.viewModel.currentBookId)
            presenter.view?.refreshMenuVisibility()
        } catch (e: Exception) {
            presenter.view?.bookmarkDialog?.dismiss()
            e.getErrorMessage()?.let { presenter.view?.showToast(it) }
        }
    }
}
