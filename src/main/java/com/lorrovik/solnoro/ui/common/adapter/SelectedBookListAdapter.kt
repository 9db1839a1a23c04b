/*
 * Shows each selected Book as a chip labelled with its trimmed name. Chip clicks are registered as
 * child clicks, so the owning screen handles them through the adapter's child-click listener.
 */
package com.lorrovik.solnoro.ui.common.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.chip.Chip
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.R

class SelectedBookListAdapter(layoutRes: Int, data: MutableList<Book>?) :
    MyBaseQuickAdapter<Book, BaseViewHolder>(layoutRes, data) {

    override fun convert(holder: BaseViewHolder, item: Book) {
        holder.addOnClickListener(R.id.chip_name)
        val bookNameView = holder.getView<Chip>(R.id.chip_name)
        bookNameView.text = item.name.trim()
    }

}
