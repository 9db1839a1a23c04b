/*
 * Shows a mutable list of collection book view models as a multi-type list, registering three item
 * layouts at construction and keeping the given activity in a field.
 */
package com.lorrovik.solnoro.ui.note.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.base.adapter.MyBaseMultiItemQuickAdapter
import com.lorrovik.common.model.vo.CollectionBookViewModel
import com.lorrovik.solnoro.R
import common.base.activity.Logger2

class RelevantListAdapter(activity: Logger2, data: MutableList<CollectionBookViewModel>) : MyBaseMultiItemQuickAdapter<CollectionBookViewModel, BaseViewHolder>(data) {

    @JvmField
    val database2: Logger2 = activity

    // Item view types: 1 = header, 2 = common, 3 = book
    init {
        // The multi-item adapter picks each row's layout by the type each item reports, so only
        // types 1 to 3 have a layout here.
        addItemType(1, R.layout.item_relevant_header)
        addItemType(2, R.layout.item_relevant_common)
        addItemType(3, R.layout.item_relevant_book)
    }
}
