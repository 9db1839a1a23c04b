/*
 * Shows each selected Chapter as a chip labelled with its trimmed title. The chip is registered
 * for child clicks, so the owning screen receives taps through the adapter's child-click listener.
 */
package com.lorrovik.solnoro.ui.common.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.chip.Chip
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.R

class SelectedChapterListAdapter(layoutRes: Int, data: MutableList<Chapter>?) :
    MyBaseQuickAdapter<Chapter, BaseViewHolder>(layoutRes, data) {


    override fun convert(holder: BaseViewHolder, item: Chapter) {
        holder.addOnClickListener(R.id.chip_name)
        val chapterNameView = holder.getView<Chip>(R.id.chip_name)
        chapterNameView.text = item.title.trim()
    }

}
