package com.lorrovik.solnoro.ui.book.activity

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import me.zhanghai.android.materialratingbar.MaterialRatingBar

/**
 * The book editor's root insets and its rating bar. The root keeps the form above the navigation
 * bar and the keyboard; a new rating is stored as the book's score (ten times the stars, as the
 * form reads it back) and shown beside the bar.
 */
class EditBookListener(private val activity: EditOrAddBookActivity) :
    OnApplyWindowInsetsListener, MaterialRatingBar.OnRatingChangeListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.ime()).bottom
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
        return insets
    }

    override fun onRatingChanged(ratingBar: MaterialRatingBar, rating: Float) {
        activity.binding.textRating.text = if (rating == 0f) "未评分" else rating.toString()
        if (!activity.viewModel.isBookLoaded() || activity.ignoreChange) {
            return
        }
        activity.viewModel.book.score = (rating * 10).toInt()
        activity.notifyChanged()
    }
}
