/*
 * Provides a MaterialDialog button handler tying a ReviewEditSessionDraft to ReviewEditActivity.
 * invoke returns at once, and the suspend work runs in the activity's lifecycleScope.
 */
package com.lorrovik.solnoro.ui.note.fragment

import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.solnoro.helper.content.edit.ReviewEditSessionDraft
import kotlinx.coroutines.launch

/**
 * ReviewEdit 草稿对话框的按钮动作：mode 为 0 时先把草稿写回 ViewModel 并重新渲染书评，再启动草稿处理协程；其余情况只启动草稿处理协程。
 */
internal class SaveReviewDraftAction(
    private val activity: ReviewEditActivity,
    private val draft: ReviewEditSessionDraft,
    private val mode: Int,
) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        when (mode) {
            0 -> {
                // The draft is applied before renderReview, so the review shown is originReview
                // with the draft already in it, and the coroutine starts only after that render.
                activity.viewModel.applyDraft(draft)
                activity.renderReview(activity.viewModel.originReview)
                activity.lifecycleScope.launch { activity.conditionalSaveDraft(draft) }
            }
            else -> activity.lifecycleScope.launch { activity.saveDraft(draft) }
        }
    }
}
