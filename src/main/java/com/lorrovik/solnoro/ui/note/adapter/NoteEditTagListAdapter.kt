/*
 * Binds tag chips for the note editor, drawing each tag's name on a rounded, bordered background
 * whose colors show whether the tag is checked. Checked tags use green fill, border and text, and
 * the others use the tag color resources.
 */
package com.lorrovik.solnoro.ui.note.adapter

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.R

class NoteEditTagListAdapter(data: ArrayList<Tag>) :
        MyBaseQuickAdapter<Tag, BaseViewHolder>(R.layout.item_list_tag, data) {

    override fun convert(helper: BaseViewHolder, item: Tag) {
        val itemData = item as Tag
        val tvTag: TextView = helper.getView(R.id.tv_tag)
        tvTag.text = itemData.name

        // Both branches set the background and the text color, so a recycled view never keeps the
        // look of the tag it showed before.
        if (itemData.isChecked) {
            val color = mContext.getColor(R.color.green_100)
            //设置Shape
            val radius = mContext.resources.getDimension(R.dimen.round_corner_general)
            val gradientDrawable = GradientDrawable()
            gradientDrawable.cornerRadius = radius
            gradientDrawable.setColor(color)
            // getDimension returns pixels as a float and toInt truncates it, so a 1.5 px divider
            // width draws a 1 px stroke.
            val boardWidth =
                mContext.resources.getDimension(R.dimen.common_item_divide_line_width_size)
                        .toInt()
            gradientDrawable.setStroke(boardWidth, mContext.getColor(R.color.green_200))
            tvTag.background = gradientDrawable
            tvTag.setTextColor(mContext.getColor(R.color.green_500))
        } else {
            val color = mContext.getColor(R.color.tag_bg_color)
            //设置Shape
            val radius = mContext.resources.getDimension(R.dimen.round_corner_general)
            val gradientDrawable = GradientDrawable()
            gradientDrawable.cornerRadius = radius
            gradientDrawable.setColor(color)
            val boardWidth =
                mContext.resources.getDimension(R.dimen.common_item_divide_line_width_size)
                        .toInt()
            gradientDrawable.setStroke(boardWidth, mContext.getColor(R.color.tag_board_color))
            tvTag.background = gradientDrawable
            tvTag.setTextColor(mContext.getColor(R.color.tag_text_color))
        }

    }

}
