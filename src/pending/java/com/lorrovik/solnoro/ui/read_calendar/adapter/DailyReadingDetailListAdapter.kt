/*
 * Binds BookWrapper items to DailyReadingDetailView rows. The row view is built in code, which is
 * why the base adapter gets layout id 0. Each bind sets the row's book, registers click and
 * long-click listeners against bgView's id, and builds a fresh list of formatted stat strings.
 * Only the reader flag and the non-zero stats are added, in a fixed order.
 */
package com.lorrovik.solnoro.ui.read_calendar.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.model.vo.BookWrapper
import com.lorrovik.common.utils.extensions.joinDurationUnits
import com.lorrovik.solnoro.ui.read_calendar.view.item.DailyReadingDetailView

/**
 * 阅读日历Item中的书籍阅读信息(阅读页码、阅读者等)
 */
class DailyReadingDetailListAdapter protected constructor() : MyBaseQuickAdapter<BookWrapper, BaseViewHolder>(0, null) {

    /**
     * The same view class is created for every viewType.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        return BaseViewHolder(DailyReadingDetailView(mContext))
    }

    override fun convert(helper: BaseViewHolder, item: BookWrapper) {
        val view: DailyReadingDetailView = helper.itemView as DailyReadingDetailView
        view.apply {
            bgView.id = 0
            helper.addOnClickListener(bgView.id)
            helper.addOnLongClickListener(bgView.id)
            // 书籍信息
            book = item.bookDTO
            // A new list on every bind means a recycled row never keeps entries from its previous
            // item.
            val itemCounts = mutableListOf<String>()
            // When present, the reader entry always comes first.
            if (item.selected) {
                val readerInfo = mContext.getString(2131887464, mContext.getString(2131888668))
                itemCounts.add(readerInfo)
            }
            // Zero counts as absent. For example, position 0, a non-zero timestamp, pageCount 12
            // and the remaining stats 0 give two strings: the formatted duration, then the page
            // count.
            if (item.position != 0) {
                itemCounts.add(mContext.getString(2131887462, item.position))
            }
            if (item.timestamp != 0L) {
                // The timestamp is formatted by joinDurationUnits with arguments 3 and false
                // before it goes into the string.
                itemCounts.add(mContext.getString(2131887465, item.timestamp.joinDurationUnits(3, false)))
            }
            if (item.pageCount != 0) {
                itemCounts.add(mContext.getString(2131887463, item.pageCount))
            }
            if (item.readCount != 0) {
                itemCounts.add(mContext.getString(2131887466, item.readCount))
            }
            if (item.score != 0) {
                itemCounts.add(mContext.getString(2131887467, item.score))
            }
            // 阅读数量信息
            this.itemCounts = itemCounts
        }
    }

}
