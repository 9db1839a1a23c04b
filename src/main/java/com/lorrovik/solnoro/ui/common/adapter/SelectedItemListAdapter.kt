/*
 * Shows each selected SelectorItem as a chip that reports child clicks to the adapter. Its title
 * is set as it is, without the trimming the book and chapter chip adapters apply.
 */
package com.lorrovik.solnoro.ui.common.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.chip.Chip
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.solnoro.R
import app.selector.SelectorItem

class SelectedItemListAdapter(layoutRes: Int, data: MutableList<SelectorItem>?) :
    MyBaseQuickAdapter<SelectorItem, BaseViewHolder>(layoutRes, data) {

    override fun convert(holder: BaseViewHolder, item: SelectorItem) {
        holder.addOnClickListener(R.id.chip_name)
        val bookNameView = holder.getView<Chip>(R.id.chip_name)
        bookNameView.text = item.title
    }

}
