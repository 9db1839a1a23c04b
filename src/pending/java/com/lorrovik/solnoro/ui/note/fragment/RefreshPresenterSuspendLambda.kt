package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter

/**
 * 当 viewModel 的检查返回 true 时，刷新 presenter 的显示态。
 */
internal suspend fun RelevantEditActivity.refreshPresenter() {
    // Refreshes only when restoreDraftIfNeeded() returns true; lifecycleObserver must be a
    // NoteEditPresenter.
    if (viewModel.restoreDraftIfNeeded()) {
        (lifecycleObserver as NoteEditPresenter).refresh()
    }
}
