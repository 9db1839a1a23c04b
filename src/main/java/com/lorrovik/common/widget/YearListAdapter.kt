/*
 * Binds each ReadFlags entry of a year picker row, showing its count as bold text and toggling two
 * indicator views from its flags.
 */
package com.lorrovik.common.widget

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.R
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.model.vo.ReadFlags

class YearListAdapter(layoutResId: Int, data: MutableList<ReadFlags>) :
    MyBaseQuickAdapter<ReadFlags, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: ReadFlags) {
        val tvName = helper.getView<TextView>(R.id.tv_name).apply {
            this.paint.isFakeBoldText = true
        }
        val tvFlag = helper.getView<TextView>(2131298015)
        val ivRedDot = helper.getView<View>(R.id.iv_red_dot)
        // Count 0 is the all-years entry, so it gets the fixed "全部" label instead of a number.
        tvName.text = if (item.count == 0) "全部" else item.count.toString()
        // The red dot marks the chosen entry, while the second text view follows visible instead.
        if (item.selected) {
            ivRedDot.visibility = View.VISIBLE
        } else {
            ivRedDot.visibility = View.GONE
        }

        if (item.visible) {
            tvFlag.visibility = View.VISIBLE
        } else {
            tvFlag.visibility = View.GONE
        }
    }
}
