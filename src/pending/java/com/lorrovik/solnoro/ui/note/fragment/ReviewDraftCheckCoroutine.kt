/*
 * Looks for an unfinished review draft and, if one is found, offers to continue editing or cancel
 * in a two-button dialog. A session draft from the view model takes precedence. Only when there is
 * none does it read a legacy draft from the presenter's preference store. That legacy path
 * requires the activity's lifecycle observer to be a ReviewEditPresenter, because the cast throws
 * otherwise.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.mvp.presenter.book.ReviewEditPresenter
import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsActionContinuation

private suspend fun restoreOrDeleteReviewDraftIfNeed(activity: ReviewEditActivity) {
	val sessionDraft = activity.viewModel.loadSessionDraft()
	if (sessionDraft != null) {
		// 存在会话草稿时提示是否继续上次未完成的编辑
		DialogHelper.createTwoButtonDialog(
			context = activity,
			title = activity.getString(R.string.tip),
			message = activity.getString(R.string.tip_find_note_draft),
			positiveText = activity.getString(R.string.action_continue_edit),
			negativeText = activity.getString(R.string.action_cancel),
			forward2Positive = SaveReviewDraftAction(
				activity,
				sessionDraft,
				0
			),
			forward2Negative = SaveReviewDraftAction(
				activity,
				sessionDraft,
				1
			)
		)
		// Returning here keeps the legacy draft from being checked once the session-draft dialog
		// is shown.
		return
	}

	// 没有会话草稿时检查旧版草稿
	val presenter = activity.lifecycleObserver as ReviewEditPresenter
	val preferenceStore = presenter.preferenceStore
	val args = presenter.editArgs()
	// The elvis applies to the whole if expression. With reviewId 7 and no draft stored under
	// (bookId, 7), it falls back to (bookId, 0). With reviewId 0 or less, it looks up (bookId, 0)
	// directly.
	val reviewDraft = if (args.reviewId > 0) {
		preferenceStore.getReviewDraft(args.bookId, args.reviewId)
	} else {
		null
	} ?: preferenceStore.getReviewDraft(args.bookId, 0L)
	// A fallback draft is shown only if its ids match the view model's. A draft found under 0
	// whose reviewId is 0 is ignored while editing review 7.
	if (reviewDraft == null ||
		reviewDraft.bookId != activity.viewModel.bookId ||
		reviewDraft.reviewId != activity.viewModel.reviewId
	) {
		return
	}
	DialogHelper.createTwoButtonDialog(
		context = activity,
		title = activity.getString(R.string.tip),
		message = activity.getString(R.string.tip_find_note_draft),
		positiveText = activity.getString(R.string.action_continue_edit),
		negativeText = activity.getString(R.string.action_cancel),
		forward2Positive = StatisticsActionContinuation(25, activity, reviewDraft),
		forward2Negative = ReviewEditActionHandler(activity, 5)
	)
}
