/*
 * A draggable list adapter that builds each row in code as a NoteImportItemView, without a layout
 * resource, and labels it with the SortItem's id.
 */
package com.lorrovik.solnoro.ui.data.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.base.adapter.MyBaseItemDraggableAdapter
import com.lorrovik.common.model.vo.SortItem
import com.lorrovik.solnoro.ui.data.activity.view.item.NoteImportItemView
import java.util.ArrayList

class NoteImportItemListAdapter(data: ArrayList<SortItem>) :
    MyBaseItemDraggableAdapter<SortItem, BaseViewHolder>(data) {

    /**
     * Generated once per adapter and given to every row's drag handle, so a single id identifies
     * the handle in all rows.
     */
    val dragHandleId: Int = View.generateViewId()

    override fun onCreateDefViewHolder(group: ViewGroup?, viewType: Int): BaseViewHolder {
        // Rows are created here rather than inflated, and the handle id must be set before the
        // holder is returned.
        return BaseViewHolder(NoteImportItemView(mContext).apply {
            this.ivDragHandle.id = dragHandleId
        })
    }

    override fun convert(helper: BaseViewHolder, item: SortItem) {
        (helper.itemView as NoteImportItemView).setTitle(item.id)
    }

}
