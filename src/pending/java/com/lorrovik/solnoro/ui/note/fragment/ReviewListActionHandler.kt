/*
 * Routes one callback type to many fragment actions, choosing the action by the arity value fixed
 * at construction. Each invoke casts its argument to the type its branch expects, such as Review,
 * String, Boolean, Int or MaterialDialog, so a mismatched argument throws ClassCastException. The
 * only mutable state is selectorJob, which branch 5 replaces.
 */
package com.lorrovik.solnoro.ui.note.fragment

import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.ClipboardUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.AppUtilsAdapter

/** 每个 case 对应 ReviewListFragment 的一个 Function lambda */
class ReviewListActionHandler(
    val fragment: ReviewListFragment,
    val arity: Int
) : Function1<Any?, Unit> {
    /**
     * Kept so that a new collection started by branch 5 cancels the previous one instead of
     * running alongside it.
     */
    private var selectorJob: Job? = null

    override fun invoke(p1: Any?) {
        when (arity) {
            0 -> {
                val review = p1 as Review
                fragment.lifecycleScope.launch {
                    val fm = fragment.childFragmentManager
                    ReviewBatchSyncFragment(viewModel = fragment.getReviewViewModel()).show(fm)
                }
            }
            1 -> {
                val review = p1 as Review
                ReviewEditActivity.start(
                    fragment.requireContext(),
                    fragment.getReviewViewModel().bookId,
                    review.id
                )
            }
            2 -> {
                val review = p1 as Review
                ClipboardUtils.shareReview(fragment.requireContext(), review)
            }
            3 -> {
                val content = p1 as String
                AppUtils.shareText(fragment.requireContext(), content)
            }
            4 -> {
                val fabIsShow = p1 as Boolean
                fragment.ubNoteViewModel.noteManagerFabVisibility.value = fabIsShow
                // Stores the visibility in the shared view model and also posts it on the event
                // bus for other observers.
                LiveEventBus.get<Boolean>("action_note_manager_fab_visibility_changed").post(fabIsShow)
            }
            5 -> {
                val action = p1 as Int
                // Only action 4 starts collecting; any other value leaves the current job
                // untouched.
                if (action == 4) {
                    selectorJob?.cancel()
                    selectorJob = fragment.lifecycleScope.launch {
                        // collectLatest abandons an emission still being handled when a newer one
                        // arrives; data is submitted only on a refresh or when selectorAction is
                        // 4.
                        fragment.getReviewViewModel().getReviewListUiModelFlow(sortOrder = ReviewSortOrder.custom).collectLatest { uiModel ->
                            if (uiModel.isRefresh || uiModel.selectorAction == 4) {
                                fragment.reviewListAdapter.submitData(uiModel.data)
                            }
                            // A refresh while the fragment is hidden still submits data above and
                            // also sets pendingRefresh.
                            if (uiModel.isRefresh && !fragment.isVisible) {
                                fragment.pendingRefresh = true
                            }
                        }
                    }
                }
            }
            6 -> {
                val count = p1 as Int
                fragment.getReviewViewModel().maxSelectCount.intValue = count
            }
            7 -> {
                val count = p1 as Int
                fragment.getReviewViewModel().minCount.intValue = count
            }
            8 -> {
                val dialog = p1 as MaterialDialog
                // Branches 8 and 9 only switch select mode on and off.
                fragment.getReviewViewModel().isSelectMode = true
            }
            9 -> {
                val dialog = p1 as MaterialDialog
                fragment.getReviewViewModel().isSelectMode = false
            }
            else -> {
                // Every arity outside 0 to 9, negatives included, lands here and opens the review
                // with an empty keyword.
                val review = p1 as Review
                AppUtilsAdapter.openReviewWithKeyword(review.id, fragment.getReviewViewModel().bookId, fragment.requireContext(), "")
            }
        }
    }
}
