/*
 * Removes the draft, refreshes the presenter and closes the activity, in that order.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter

/**
 * 完成本轮编辑。
 *
 * 尝试从索引中删除草稿（失败时忽略异常），
 * 随后刷新 presenter 并关闭当前页面。
 */
internal suspend fun RelevantEditActivity.finishEdit() {
    // runCatching swallows any exception from the delete, so the refresh and finish below still
    // run.
    runCatching {
        viewModel.deleteDraftFromIndex()
    }
    (lifecycleObserver as NoteEditPresenter).refresh()
    finish()
}
