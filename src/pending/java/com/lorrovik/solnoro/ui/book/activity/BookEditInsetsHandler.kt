/*
 * Connects the edit activity to two event sources. Rating changes are copied into the book's score
 * and shown as text. The status bar inset is applied as a top margin on errorReported.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DataTaskRunnable
import com.google.android.material.appbar.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import ratingbar.RatingUpdateListener

/**
 * 编辑书籍窗口内边距处理器
 *
 * 处理状态栏内边距和评分控件回调
 */
class BookEditInsetsHandler(
    @JvmField val activity: EditOrAddBookActivity,
) : OnApplyWindowInsetsListener, RatingUpdateListener {


    override fun updateRatingScore() {
        // The rating is scaled by ten and truncated to an integer score, so 3.5 becomes 35.
        activity.viewModel.book.score = (activity.binding.selectorItemList.rating * 10).toInt()
        // A rating of exactly zero shows a fixed placeholder label instead of "0.0".
        activity.binding.ratingText.text =
            if (activity.binding.selectorItemList.rating == 0f) "未评分"
            else activity.binding.selectorItemList.rating.toString()
        activity.updateSaveState()
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val layoutParams = activity.binding.errorReported.layoutParams as Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2
        layoutParams.setMargins(0, statusBarHeight.top, 0, 0)
        activity.binding.errorReported.layoutParams = layoutParams
        activity.binding.errorReported.post(DataTaskRunnable(19, activity, statusBarHeight))
        // The insets are returned unchanged, so other handlers still receive them.
        return insets
    }
}
