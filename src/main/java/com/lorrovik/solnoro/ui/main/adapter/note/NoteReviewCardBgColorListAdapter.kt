/*
 * Paints each color option's card border with a rounded top-to-bottom gradient built from the
 * item's start and end colors. The item's isChecked flag picks between two drawables that share
 * the colors and the dp_10 radius. The checked drawable also carries a dp_3 stroke in the
 * transparent color.
 */
package com.lorrovik.solnoro.ui.main.adapter.note

import android.graphics.drawable.GradientDrawable
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.model.vo.NoteReviewColor
import com.lorrovik.solnoro.R

/**
 * note review card bg color list adapter
 */
class NoteReviewCardBgColorListAdapter(layoutResId: Int, data: MutableList<Any>?) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: Any?) {
        val colors = IntArray(2)
        val colors2 = IntArray(2)
        // List items are typed Any, so the cast throws ClassCastException for anything other than
        // a NoteReviewColor.
        val reviewColor = item as NoteReviewColor
        val cardBorder = helper.getView<View>(R.id.view_card_border)
        colors2[0] = reviewColor.startColor
        colors2[1] = reviewColor.endColor
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadius = mContext.resources.getDimension(R.dimen.dp_10)
        gradientDrawable.colors = colors2
        colors[0] = reviewColor.startColor
        colors[1] = reviewColor.endColor
        val borderGradientDrawable = GradientDrawable()
        borderGradientDrawable.cornerRadius = mContext.resources.getDimension(R.dimen.dp_10)
        borderGradientDrawable.colors = colors
        borderGradientDrawable.setStroke(mContext.resources.getDimension(R.dimen.dp_3).toInt(), mContext.getColor(R.color.transparent))
        // A fresh drawable is set on every bind, so a recycled view shows only the current item's
        // colors and checked state.
        cardBorder.background = if (reviewColor.isChecked) borderGradientDrawable else gradientDrawable
    }

}
