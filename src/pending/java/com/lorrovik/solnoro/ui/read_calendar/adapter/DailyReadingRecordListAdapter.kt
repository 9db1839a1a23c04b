/*
 * A multi-type list adapter that maps item type codes to row views. Code 3 gives a note view, 8 a
 * relevant-item view, 9 a relevant-book view, 17 a check-in view and 6 a reading-time record view.
 * Any other code gets a review view. convert switches on the same codes and casts itemView to the
 * matching class, so the codes used at creation and at binding must stay in agreement.
 */
package com.lorrovik.solnoro.ui.read_calendar.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.base.adapter.MyBaseMultiItemQuickAdapter
import com.lorrovik.solnoro.ui.note.view.NoteItemView
import com.lorrovik.solnoro.ui.note.view.RelevantBookItemView
import com.lorrovik.solnoro.ui.note.view.RelevantItemView
import com.lorrovik.solnoro.ui.note.view.ReviewItemView
import com.lorrovik.solnoro.ui.read_calendar.view.item.DailyCheckInView
import com.lorrovik.solnoro.ui.read_calendar.view.item.ReadingTimeRecordView

/**
 * 书籍阅读记录列表的适配器
 */
class DailyReadingRecordListAdapter protected constructor() : MyBaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    /**
     * An unlisted viewType falls through to ReviewItemView, so a new code gets the review layout
     * unless a branch is added here and in convert.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        when (viewType) {
            3 -> {
                return BaseViewHolder(NoteItemView(mContext, 0))
            }
            8 -> {
                return BaseViewHolder(RelevantItemView(mContext))
            }
            9 -> {
                return BaseViewHolder(RelevantBookItemView(mContext))
            }
            17 -> {
                return BaseViewHolder(DailyCheckInView(mContext))
            }
            6 -> {
                return BaseViewHolder(ReadingTimeRecordView(mContext))
            }
        }
        return BaseViewHolder(ReviewItemView(mContext))
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Each cast relies on onCreateDefViewHolder having built the view for the same code; a
        // mismatch throws ClassCastException.
        when (item.itemType) {
            3 -> {
                val nodeView = helper.itemView as NoteItemView
                nodeView.bgView
            }
            6 -> {
                val readTimeRecordView = helper.itemView as ReadingTimeRecordView
                readTimeRecordView.bgView
            }
            17 -> {
                val dailyCheckInView = helper.itemView as DailyCheckInView
                dailyCheckInView.bgView
            }
            8 -> {
                val relevantItemView = helper.itemView as RelevantItemView
                relevantItemView.bgView
            }
            9 -> {
                val relevantBookItemView = helper.itemView as RelevantBookItemView
                relevantBookItemView.bgView
            }
            else -> {
                val reviewItemView = helper.itemView as ReviewItemView
                reviewItemView.bgView
            }
        }
        throw NullPointerException()
    }

}
