/*
 * Listens for rating changes and copies the bar's rating into the book score, the label and the
 * book header.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.widget.RatingBar
import android.widget.TextView
import me.zhanghai.android.materialratingbar.MaterialRatingBar

/**
 * 书籍评分变化监听：更新评分并同步到页面显示
 */
class BookCategory(
  val activity: NoteManagerActivity,
  val bar: MaterialRatingBar,
  val view: TextView
) : RatingBar.OnRatingBarChangeListener {
  override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
    // The score is stored as the rating times ten, truncated, so 3.5 stars becomes 35.
    activity.viewModel.book.score = (bar.rating * 10).toInt()
    view.text = bar.rating.toString()
    (activity.bookInfoModel.value as NoteBookHeaderHolder).setScore(activity.viewModel.book.score)
  }
}
