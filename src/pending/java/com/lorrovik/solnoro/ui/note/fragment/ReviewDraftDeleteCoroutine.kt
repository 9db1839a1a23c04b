/*
 * Removes drafts before closing the editor: first the view-model draft, then the presenter's
 * legacy draft only when requested, and finally the activity is finished.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.solnoro.mvp.presenter.book.ReviewEditPresenter

private suspend fun deleteReviewDraft(
	activity: ReviewEditActivity,
	deleteLegacyDraft: Boolean,
) {
	runCatching {
		// 失败时忽略，继续关闭页面
		activity.viewModel.clearDraft()
	}
	if (deleteLegacyDraft) {
		// 按需删除旧版草稿
		(activity.lifecycleObserver as ReviewEditPresenter).clearLegacyDraft()
	}
	activity.finish()
}
