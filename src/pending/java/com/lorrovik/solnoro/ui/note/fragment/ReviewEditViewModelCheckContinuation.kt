/*
 * Notifies the presenter that saving is done only when the view model reports unsaved changes, and
 * otherwise returns without doing anything.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.solnoro.mvp.presenter.book.ReviewEditPresenter

/**
 * 检查草稿，满足条件时通知 presenter
 */
private suspend fun ReviewEditActivity.checkDraftOnExit() {
    val viewModelInternal = viewModel
    if (!viewModelInternal.hasUnsavedChanges()) return
    (presenter as ReviewEditPresenter).onSaveDone()
}
