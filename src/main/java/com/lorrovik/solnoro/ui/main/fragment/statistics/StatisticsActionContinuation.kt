/*
 * Wraps several small UI actions in one function object: the label picks the action, the two
 * stored arguments are cast to the types that action needs, and the call argument supplies its
 * input. Label 13 marks content for removal and recolours a dialog's negative button, 14 may
 * refresh the selected book before passing the flag to a callback, 18 reports an expand change,
 * and 25 restores a saved review draft. Any other label throws.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.lorrovik.common.model.vo.CategoryContent
import com.lorrovik.common.model.vo.ReviewDraft
import com.lorrovik.solnoro.mvp.presenter.book.ReviewEditPresenter
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.note.compose.RelevantListActions
import com.lorrovik.solnoro.ui.note.fragment.ReviewDraftRestoredTask
import com.lorrovik.solnoro.ui.note.fragment.ReviewEditActivity
import com.afollestad.materialdialogs.actions.getActionButton
import kotlinx.coroutines.launch

class StatisticsActionContinuation(
    @JvmField val label: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
) : (Any?) -> Any? {

    /**
     * Reorders its arguments so the fragment becomes arg1 and the value stays arg2, keeping the
     * argument order the invoke branches cast against.
     */
    constructor(arg2: Any?, fragment: TimelineFragment, label: Int) : this(label, fragment, arg2)

    override fun invoke(p1: Any?): Any? {
        when (label) {

            13 -> {
                val activity = arg1 as NoteManagerActivity
                val dialog = arg2 as MaterialDialog
                activity.viewModel.isRemoveContent = true
                dialog.getActionButton(WhichButton.NEGATIVE)
                    .updateTextColor(activity.getColor(2131100764))
                return Unit
            }

            14 -> {
                val activity = arg1 as NoteManagerActivity
                val callback = arg2 as (Any?) -> Any?
                val needRefreshBook = p1 as Boolean
                if (needRefreshBook) {
                    activity.refreshBookInfo(activity.viewModel.selectedBook())
                }
                // The callback gets the same flag whether or not a refresh ran.
                callback.invoke(needRefreshBook)
                return Unit
            }

            18 -> {
                val controller = arg1 as RelevantListActions
                val content = arg2 as CategoryContent
                val expanded = p1 as Boolean
                controller.onContentExpandChange.invoke(content.categoryContent.id, expanded)
                return Unit
            }


            25 -> return reviewDraftStep(p1)
            else -> throw IllegalArgumentException("No action $label")
        }
    }








    private fun reviewDraftStep(p1: Any?): Any?
    {
        val activity = arg1 as ReviewEditActivity
        val draft = arg2 as ReviewDraft
        val presenter = activity.lifecycleObserver as ReviewEditPresenter
        val viewModel = presenter.viewModel
        val review = viewModel.currentReview
        review.title = draft.title
        review.content = draft.content
        review.images = draft.images.toMutableList()
        // A null or non-positive draft time leaves the review's existing creation time as it is.
        draft.createdTime?.takeIf { millis -> millis.toLong() > 0 }?.let { createdTime ->
            review.createdDateTime = createdTime.toLong()
        }
        // When the draft carries no flag, auto-update is on only if the draft count is exactly 0,
        // so a count of 3 gives false.
        viewModel.createTimeAutoUpdate = draft.isCreateTimeAutoUpdate ?: (viewModel.draftCount.value == 0L)
        viewModel.draftSavedAtState.longValue = draft.savedTimeMillis
        val view = presenter.view
        // Binding is skipped while the presenter has no view attached.
        if (view != null) {
            (view as ReviewEditActivity).bindReview(presenter.viewModel.currentReview)
        }
        activity.showSavedTime(draft.savedTimeMillis)
        // The task is launched only after the view model and screen hold the restored draft.
        activity.lifecycleScope.launch(block = ReviewDraftRestoredTask(activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        return Unit
    }

}
