/*
 * Binds tags to rows of a draggable list whose layout depends on the view model's editing flag:
 * while editing, a row shows a radio button with the tag's checked state, and otherwise it shows a
 * drag handle.
 */
package com.lorrovik.solnoro.ui.tag.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.base.adapter.MyBaseItemDraggableAdapter
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.R
import app.viewmodel3.ContentViewModel
import java.util.ArrayList

/**
 * @description 标签列表适配器
 */
class TagListAdapter(
    val viewModel: ContentViewModel,
    data: ArrayList<Tag>
) : MyBaseItemDraggableAdapter<Tag, BaseViewHolder>(R.layout.item_tag_list, data) {
    /**
     * isEditing is read at bind time, so a mode change shows only after rows are rebound.
     */
    override fun convert(helper: BaseViewHolder, item: Tag) {
        val drag = helper.getView<ImageView>(R.id.icon_drag)
        val radioButton = helper.getView<RadioButton>(R.id.rb)
        // Both branches set the visibility of both views, so a recycled row never keeps the other
        // mode's control.
        if (this.viewModel.isEditing) {
            drag.visibility = View.GONE
            radioButton.visibility = View.VISIBLE
            radioButton.isChecked = item.isChecked
        } else {
            drag.visibility = View.VISIBLE
            // Outside editing mode the hidden radio button's checked state is left as it was.
            radioButton.visibility = View.GONE
        }
        helper.setText(R.id.tv_tag_name, item.name)
    }
}
