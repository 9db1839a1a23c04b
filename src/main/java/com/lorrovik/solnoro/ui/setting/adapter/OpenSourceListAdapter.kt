/*
 * Binds StringTriple items to list rows through MyBaseQuickAdapter. Each row is a LibraryItemView
 * built in code, and convert fills its three text views from the item.
 */
package com.lorrovik.solnoro.ui.setting.adapter

import android.view.ViewGroup

import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.solnoro.ui.setting.view.LibraryItemView

import app.search.model.StringTriple

class OpenSourceListAdapter(
    layoutResId: Int,
    data: MutableList<StringTriple>?
) : MyBaseQuickAdapter<StringTriple, BaseViewHolder>(layoutResId, data) {

    /**
     * The cast only holds because onCreateDefViewHolder builds every holder around a
     * LibraryItemView. unit becomes the title and value the description, and the license line
     * shows the same fixed text for every item.
     */
    override fun convert(holder: BaseViewHolder, item: StringTriple) {
        (holder.itemView as LibraryItemView).apply {
            this.tvLibraryTitle.text = item.unit
            this.tvLibraryDesc.text = item.value
            this.tvLibraryLicense.text = "Apache License 2.0"
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = createBaseViewHolder(
            LibraryItemView(mContext)
                .apply {
                    // Full width with wrapped height, so each row spans the list and grows with
                    // its text.
                    layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                }
        )
        return holder
    }

}
