/*
 * A callback that performs one of several UI or state actions, selected by the id fixed at
 * construction, each time it is invoked. The expected type of the argument depends on that id:
 * String for 0 and 2, List for 5, and an Int index for any id outside 0–5. Branches 2 and 3 set
 * keyword and confirmed on the activity's viewModel, and branch 4 clears both again. The remaining
 * branches update the activity's binding views.
 */
package com.lorrovik.common.helper.export.content.book

import android.view.View
import android.view.animation.DecelerateInterpolator
import animation.AnimatorHelper
import animation.PropertyAnimator
import com.lorrovik.solnoro.mvp.presenter.data.export.BookBatchExportPresenter
import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity

/**
 * 书籍批量导出页面的回调，按 id 区分具体的处理
 *
 */
class BookBatchExportLambda(val activity: BookBatchExportActivity, val id: Int) : Function1<Any, Unit> {
    /**
     * Each branch casts p1 to the type it expects, so a mismatched argument throws
     * ClassCastException.
     */
    override fun invoke(p1: Any) {
        when (id) {
            0 -> BookExportHelper.searchBooks(activity, p1 as String)
            1 -> {
                // 取消正在执行的任务
                (activity.idleTimerTrigger as BookBatchExportPresenter).job?.cancel()
            }
            2 -> {
                activity.viewModel.keyword = p1 as String
            }
            3 -> {
                activity.viewModel.confirmed = true
            }
            4 -> {
                // The selection bar is hidden when no books are selected and shown otherwise.
                activity.mBinding.selectionBar.visibility = activity.viewModel.selectedBooks.isEmpty().let { if (it) View.GONE else View.VISIBLE }
                // The visibility update above runs in every case, but the reset runs only while
                // the activity is not destroyed.
                if (!activity.destroyed) {
                    activity.viewModel.keyword = ""
                    activity.viewModel.confirmed = false
                }
            }
            5 -> {
                // An empty list shows a fixed string resource; a list of 3 shows "3 本".
                when ((p1 as List<*>).isEmpty()) {
                    true -> activity.mBinding.selectedCount.text = activity.getString(2131886841)
                    else -> activity.mBinding.selectedCount.text = "${p1.size} 本"
                }
            }
            else -> {
                // p1 indexes exportTargets, so it must be within that list's range.
                activity.mBinding.titleText.text = activity.exportTargets[(p1 as Int)]
                AnimatorHelper.start(activity.mBinding.refreshLayout, PropertyAnimator().apply {
                    interpolator = DecelerateInterpolator()
                    duration = 200L
                })
                // Index 0 shows search mode and index 1 shows list mode; any other index only
                // changes the title and runs the animation.
                if ((p1 as Int) == 0) {
                    activity.mBinding.searchInput.visibility = View.VISIBLE
                    activity.mBinding.listLayout.visibility = View.GONE
                    val input = activity.mBinding.searchInput.text.toString()
                    // The text is reset only when it differs from lastKeyword, so matching input
                    // is left untouched.
                    if (input != activity.viewModel.lastKeyword) {
                        activity.mBinding.searchInput.setText(activity.viewModel.lastKeyword)
                    }
                    activity.mBinding.searchInput.isEnabled = true
                    activity.mBinding.statusText.text = activity.getString(2131887748)
                    activity.mBinding.searchInput.hint = activity.getString(2131888345)
                    activity.mBinding.notionLayout.visibility = View.GONE
                    activity.mBinding.bottomBar.visibility = View.GONE
                } else if ((p1 as Int) == 1) {
                    activity.mBinding.searchInput.visibility = View.GONE
                    activity.mBinding.listLayout.visibility = View.VISIBLE
                    activity.mBinding.statusText.text = activity.getString(2131886615)
                    // Runs before notionLayout becomes visible.
                    activity.updateNotionStatus()
                    activity.mBinding.notionLayout.visibility = View.VISIBLE
                    activity.mBinding.bottomBar.visibility = View.VISIBLE
                }
            }
        }
    }
}
