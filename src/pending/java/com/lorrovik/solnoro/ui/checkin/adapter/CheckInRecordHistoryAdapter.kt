/*
 * Turns a mixed list of check-in history entries into rows. onCreateDefViewHolder builds a
 * CheckInItemView or a CheckInHeaderItemView for each view type. convert passes each entry to
 * bindItem, which fills that view from a CheckInRecordWithPinnedItem.
 */
package com.lorrovik.solnoro.ui.checkin.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.base.adapter.MyBaseMultiItemQuickAdapter
import com.lorrovik.common.model.vo.CheckInRecordWithPinnedItem
import com.lorrovik.solnoro.ui.checkin.view.item.CheckInHeaderItemView
import com.lorrovik.solnoro.ui.checkin.view.item.CheckInItemView

class CheckInRecordHistoryAdapter(list: MutableList<MultiItemEntity>) :
    MyBaseMultiItemQuickAdapter(list) {

    companion object {
        // View type 2 is a check-in record row, view type 1 a header row
        @JvmStatic
        fun bindItem(helper: BaseViewHolder, item: CheckInRecordWithPinnedItem) {
            when (helper.itemViewType) {
                2 -> {
                    val itemView = helper.itemView as CheckInItemView
                    // A record row needs a non-null checkInRecord, and a null here throws.
                    itemView.bind(item.checkInRecord!!)
                }

                1 -> {
                    val itemView = helper.itemView as CheckInHeaderItemView
                    val headerTitle = item.headerTitle
                    val pinnedCount = item.pinnedOrder
                    itemView.titleView.text = headerTitle
                    // The header's count text is built from pinnedOrder.
                    itemView.countView.text = "打卡${pinnedCount}次"
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        // Every list entry must be a CheckInRecordWithPinnedItem, or this cast throws.
        bindItem(helper!!, item as CheckInRecordWithPinnedItem)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        // Any view type other than 2 gets a header view.
        return if (viewType == 2) {
            BaseViewHolder(CheckInItemView(mContext))
        } else {
            BaseViewHolder(CheckInHeaderItemView(mContext))
        }
    }

}
