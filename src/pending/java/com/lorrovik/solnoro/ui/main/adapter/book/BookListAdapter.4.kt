/*
 * Picks each row's layout from its item type: getDefItemViewType reads the type from the data, and
 * onCreateDefViewHolder looks it up in itemLayoutIds, which must be filled before views are
 * created.
 */
package com.lorrovik.solnoro.ui.main.adapter.book

import android.util.SparseIntArray
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.l4digital.fastscroll.FastScroller
import com.lorrovik.common.base.adapter.MyBaseItemDraggableAdapter

class BookListAdapter(dataList: MutableList<BookListPo>, @param:LayoutMode private val layoutMode: Int) : MyBaseItemDraggableAdapter(dataList), FastScroller.SectionIndexer {

    // Maps each item view type to the layout resource used for it.
    @JvmField
    var itemLayoutIds = SparseIntArray()

    override fun getDefItemViewType(i: Int): Int {
        // Throws if the entry at i is null or has no itemType.
        return mData[i]?.itemType!!
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // SparseIntArray.get returns 0 for an unregistered type, so that type gets layout id 0.
        return createBaseViewHolder(parent, itemLayoutIds.get(viewType))
    }

}
