/*
 * Renders the ranking of finished books, where each Book becomes either a plain text row or a
 * cover row. convert first branches on id: an id of 0 shows only tv_item and returns early, while
 * any other id shows the container with the cover, the total reading time and a status badge.
 * Every branch sets visibility both ways, because row views are reused for different items.
 */
package com.lorrovik.solnoro.ui.main.adapter.statistics

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.image.transform.ResourceKind
import app.image.transform.ScaleType
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.extensions.joinDurationUnits
import com.lorrovik.common.widget.BookReadingStatusBadge
import com.lorrovik.solnoro.R
import imageloader.ViewFinder

/**
 * 已读完的书籍排行榜列表
 */
class ReadDoneBookListAdapter(layoutResId: Int, data: MutableList<Book>?) : MyBaseQuickAdapter<Book, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: Book) {
        val rlContainerView = helper.getView<RelativeLayout>(R.id.rl_container)
        val ivCover = helper.getView<ImageView>(R.id.iv_cover)
        val tvTotalReadDurationView = helper.getView<TextView>(R.id.tv_total_reading_duration)
        val tvItemView = helper.getView<TextView>(R.id.tv_item)
        val bookStatusBadgeView = helper.getView<BookReadingStatusBadge>(R.id.bookStatusBadgeView)
        if (item.id == 0L) {
            rlContainerView.visibility = View.GONE
            tvItemView.visibility = View.VISIBLE
            // A blank name falls back to the 1-based row position, so the item at adapter position
            // 2 shows "3".
            tvItemView.text = item.name.takeIf { it.isNotBlank() } ?: (helper.absoluteAdapterPosition + 1).toString()
            return
        } else {
            rlContainerView.visibility = View.VISIBLE
            tvItemView.visibility = View.GONE
        }
        // A zero total reading time hides the duration label instead of formatting a zero
        // duration.
        if (item.totalReadingTime == 0L) {
            tvTotalReadDurationView.visibility = View.GONE
        } else {
            tvTotalReadDurationView.visibility = View.VISIBLE
            tvTotalReadDurationView.paint.isFakeBoldText = true
            tvTotalReadDurationView.text = joinDurationUnits(item.totalReadingTime)
        }
        val cover = item.cover
        ViewFinder.loadImage(cover, ivCover, ResourceKind.BOOK, ScaleType.CENTER_CROP)
        if (item.readDoneCount > 1) {
            // 只有阅读次数大于1，才显示阅读状态
            bookStatusBadgeView.setBy(item)
        } else {
            bookStatusBadgeView.visibility = View.GONE
        }
    }
}
