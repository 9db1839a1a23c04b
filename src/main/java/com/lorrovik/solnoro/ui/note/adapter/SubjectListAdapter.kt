/*
 * Binds each subject item to a card showing its title. Selected items get a thicker
 * primary-colored border and primary text color, and the rest get a thin gray border and muted
 * text.
 */
package com.lorrovik.solnoro.ui.note.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.model.vo.SubjectItem
import app.util.DensityUtils
import com.lorrovik.solnoro.R

/**
 * @desc 主题列表
 */
class SubjectListAdapter(data: ArrayList<SubjectItem>) : MyBaseQuickAdapter<SubjectItem, BaseViewHolder>(R.layout.item_style_recycle_discuss_subject, data) {
    override fun convert(helper: BaseViewHolder, item: SubjectItem) {
        helper.setText(R.id.tv_name, item.title)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val cdvName = helper.getView<MaterialCardView>(R.id.cdv_name)
        // Both branches set the stroke width, stroke color and text color, because a recycled
        // holder would otherwise keep the previous item's highlight.
        if (item.selected) {
            cdvName.strokeWidth = DensityUtils.dpToPx(mContext, 1F)
            cdvName.setStrokeColor(mContext.getColor(R.color.primary_light))
            tvName.setTextColor(mContext.getColor(R.color.tx_primary))
        } else {
            cdvName.strokeWidth = DensityUtils.dpToPx(mContext, 0.8F)
            cdvName.setStrokeColor(mContext.getColor(R.color.gray_200))
            tvName.setTextColor(mContext.getColor(R.color.tx_third))

        }
    }
}
