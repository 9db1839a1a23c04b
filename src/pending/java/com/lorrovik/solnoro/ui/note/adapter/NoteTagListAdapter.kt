/*
 * Binds a sectioned list of tags, with group header rows and tag rows. Header rows hide their more
 * icon and align the title differently for the default group. Tag rows show the tag name and note
 * count, and highlight the tag whose id matches the view model's selectedTagId. Every branch
 * resets the properties the other branch changes, so recycled views show the right look.
 */
package com.lorrovik.solnoro.ui.note.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.base.adapter.MyBaseSectionQuickAdapter
import com.lorrovik.common.model.vo.SectionItem
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.note.NoteViewModel

/**
 * @desc : 标签分组列表Adapter
 */
class NoteTagListAdapter(val viewModel: NoteViewModel, data: ArrayList<SectionItem>) :
    MyBaseSectionQuickAdapter<SectionItem, BaseViewHolder>(R.layout.item_tag_group_header, R.layout.item_tag_group_content, data) {

    override fun convertHead(helper: BaseViewHolder, item: SectionItem) {
        val tvGroupName = helper.getView<TextView>(R.id.tv_group_name)
        val ivGroupMore = helper.getView<ImageView>(R.id.iv_group_more)
        tvGroupName.text = item.header

        // The default group is recognized by its header text, so it has no more button and its
        // name is aligned to the parent's end.
        if (item.header == "默认分组") {
            ivGroupMore.visibility = View.GONE
            var params = tvGroupName.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.ALIGN_PARENT_END)
            tvGroupName.layoutParams = params
            return
        }

        // Undoes the default-group layout, because this header view may have been bound to the
        // default group earlier.
        ivGroupMore.visibility = View.VISIBLE
        var params = tvGroupName.layoutParams as RelativeLayout.LayoutParams
        params.removeRule(RelativeLayout.ALIGN_PARENT_END)
        tvGroupName.layoutParams = params


    }

    override fun convert(helper: BaseViewHolder, item: SectionItem) {
        //初始化标签layout数据
        val rlTagItemContainer = helper.getView<RelativeLayout>(R.id.rl_tag_container)
        val tvTagName = helper.getView<TextView>(R.id.tv_tag_name)
        val tvTagCount = helper.getView<TextView>(R.id.tv_tag_note_count)


        helper.setText(R.id.tv_tag_name, item.t.name)
        // The count is shown as the number followed by " 条".
        helper.setText(R.id.tv_tag_note_count, item.t.itemCount.toString() + " 条")
        // Selection is read from the view model at bind time, so a change to selectedTagId shows
        // only after the rows are rebound.
        if (item.t.id == viewModel.selectedTagId) {
            rlTagItemContainer.setBackgroundResource(R.drawable.bg_tag_selected)
            tvTagName.setTextColor(mContext.getColor(R.color.grey_50))
            tvTagCount.setTextColor(mContext.getColor(R.color.grey_50))
        } else {
            tvTagName.setTextColor(mContext.getColor(R.color.common_text_primary))
            tvTagCount.setTextColor(mContext.getColor(R.color.common_text_primary))
            // Clears the selected background so a recycled row does not keep the highlight.
            rlTagItemContainer.background = null
        }

    }
}
