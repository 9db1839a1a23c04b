/*
 * Binds one month cell per ItemPair: the first value is printed as the date label, and the boolean
 * second value marks the selected month, which gets bold month text and a visible underline view.
 */
package com.lorrovik.common.widget

import app.ui.ItemPair
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.R
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter

/**
 * 月份列表Adapter
 */
class MonthListAdapter(layoutResId: Int, data: MutableList<ItemPair>?) : MyBaseQuickAdapter<ItemPair, BaseViewHolder>(layoutResId, data) {

    /**
     * Both branches set boldness and visibility explicitly, because a recycled holder still
     * carries the look of the last item it showed.
     */
    override fun convert(helper: BaseViewHolder, item: ItemPair) {
        val data = item as ItemPair
        helper.apply {
            val tvDate = getView<TextView>(R.id.tvDate)
            // The date label is bold for every item, whether or not it is selected.
            tvDate.paint.isFakeBoldText = true
            val tvMonth = getView<TextView>(R.id.tvMonth)
            val viewLine = getView<View>(R.id.viewLine)
            tvDate.text = data.first.toString()
            if (data.second) {
                tvMonth.paint.isFakeBoldText = true
                viewLine.visibility = View.VISIBLE
            } else {
                tvMonth.paint.isFakeBoldText = false
                viewLine.visibility = View.GONE
            }

        }
    }
}
