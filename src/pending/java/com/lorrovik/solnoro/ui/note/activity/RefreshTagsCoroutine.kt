package com.lorrovik.solnoro.ui.note.activity

import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter2

/**
 * 刷新标签，刷新结果为 true 时交由 presenter 清除草稿
 *
 * @param activity 笔记编辑页面
 */
class RefreshTagsCoroutine(
    private val activity: NoteEditActivity
) {

    suspend operator fun invoke() {
        // Only a true result clears the draft; false leaves it in place.
        if (activity.viewModel.refreshTags()) {
            (activity.lifecycleObserver as NoteEditPresenter2).clearDraft()
        }
    }

}
