/*
 * Binds typeface items to selectable cards, showing each name and styling the card by the item's
 * enabled flag. An enabled item gets a 1dp primary-light border with primary text, and any other
 * item gets a 0.8dp gray border with muted text. The data list is supplied through the constructor
 * that takes a layout id.
 */
package com.lorrovik.solnoro.ui.note.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.model.vo.TypefaceItem
import app.util.DensityUtils
import com.lorrovik.solnoro.R

/**
 * @desc 字体选择器列表
 */
class TypefaceListAdapter : MyBaseQuickAdapter<TypefaceItem, BaseViewHolder> {
    // Not supported; use the constructor with a layout id
    constructor() : super(0, null) {
        throw NullPointerException()
    }
    constructor(layoutId: Int, dataList: MutableList<TypefaceItem>?) : super(layoutId, dataList)

    override fun convert(helper: BaseViewHolder, item: TypefaceItem) {
        helper.setText(R.id.tv_typeface, item.name)
        val tvName = helper.getView<TextView>(R.id.tv_typeface)
        val cdvName = helper.getView<MaterialCardView>(R.id.cdv_typeface)
        // Every style property is reset in both branches, so a recycled view never keeps the look
        // of the item it showed before.
        if (item.enabled) {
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
