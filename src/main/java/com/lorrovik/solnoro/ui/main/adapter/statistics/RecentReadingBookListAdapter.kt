/*
 * Shows recently read books with a cover, a name and a rounded progress bar. onCreateViewHolder
 * attaches the progress text formatter to each new holder. convert then sets the bar's percentage
 * from readPosition, according to currentPositionUnit.
 */
package com.lorrovik.solnoro.ui.main.adapter.statistics

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.image.transform.ResourceKind
import app.image.transform.ScaleType
import app.shape.ReadingProgressTextFormatter
import com.chad.library.adapter.base.BaseViewHolder
import com.belrimex.roundedprogressbar.RoundedProgressBar
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.R
import imageloader.ViewFinder

/**
 * @desi: 最近阅读列表
 */
class RecentReadingBookListAdapter(layoutResId: Int, data: MutableList<Book>?) : MyBaseQuickAdapter<Book, BaseViewHolder>(layoutResId, data) {
    /**
     * The formatter is set when the holder is created, not in convert, so each holder gets it only
     * once. The bar is read as nullable, and the formatter is set only if the view is found.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder: BaseViewHolder = super.onCreateViewHolder(parent, viewType)
        val progressBar: RoundedProgressBar? = holder.getView(R.id.progressBar)
        progressBar?.setProgressTextFormatter(ReadingProgressTextFormatter())
        return holder
    }

    override fun convert(helper: BaseViewHolder, item: Book) {
        val ivBookCover = helper.getView<ImageView>(R.id.iv_cover)
        val progressBar = helper.getView<RoundedProgressBar>(R.id.progressBar)
        val cover = item.cover
        ViewFinder.loadImage(cover, ivBookCover, ResourceKind.BOOK, ScaleType.CENTER_CROP)
        helper.setText(R.id.tv_book_name, item.name)
        // For unit 1 the percentage is readPosition / totalPosition * 100, so 30 of 120 gives
        // 25.0. The 1f factor makes this float division. A zero total leaves the bar INVISIBLE, so
        // the row keeps its space.
        if (item.currentPositionUnit == 1) {
            if (item.totalPosition != 0) {
                progressBar.visibility = View.VISIBLE
                progressBar.setProgressPercentage((item.readPosition * 1f / item.totalPosition * 100).toDouble(), false)
            } else {
                // 隐藏进度条占位
                progressBar.visibility = View.INVISIBLE
            }
        } else if (item.currentPositionUnit == 2) {
            // 分页模式
            if (item.totalPagination != 0) {
                progressBar.visibility = View.VISIBLE
                // This is the same calculation against totalPagination, so page 5 of 20 gives
                // 25.0.
                progressBar.setProgressPercentage((item.readPosition * 1f / item.totalPagination * 100).toDouble(), false)
            } else {
                // 隐藏进度条占位
                progressBar.visibility = View.INVISIBLE
            }
        } else {
            // For any other unit, readPosition itself is passed as the percentage, with no
            // division.
            progressBar.setProgressPercentage(item.readPosition.toDouble(), false)
            progressBar.visibility = View.VISIBLE
        }
    }
}
