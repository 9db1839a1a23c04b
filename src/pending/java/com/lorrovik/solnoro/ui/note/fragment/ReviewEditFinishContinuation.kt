/*
 * Saves the draft and ignores any failure, then signals the presenter and finishes the activity
 * either way.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.solnoro.mvp.presenter.book.ReviewEditPresenter

/**
 * 保存草稿并完成
 */
private suspend fun ReviewEditActivity.saveDraftAndFinish() {
    runCatching {
        val vmLocal = viewModel
        vmLocal.saveDraft()
    }
    (presenter as ReviewEditPresenter).onSaveDone()
    finish()
}
