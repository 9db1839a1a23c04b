/*
 * Binds each Source to an item_source_sheet row: its name with the current keyword highlighted in
 * the theme colour by buildSnippet, a marker shown only for app-default sources, and its book
 * count.
 */
package com.lorrovik.solnoro.ui.book.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.model.vo.Source
import com.lorrovik.common.model.vo.isAppDefault
import com.lorrovik.common.utils.buildSnippet
import com.lorrovik.solnoro.R

import java.util.ArrayList

class SheetBookSourceListAdapter(data: ArrayList<Source>) :
    MyBaseQuickAdapter<Source, BaseViewHolder>(R.layout.item_source_sheet, data) {
    /**
     * Read on every bind, so set it before refreshing; rows already bound keep the old highlight
     * until rebound.
     */
    @JvmField
    var keyword: String = ""

    override fun convert(helper: BaseViewHolder, item: Source) {
        val tvName = helper.getView<TextView>(R.id.tv_source_name)
        val icon = helper.getView<TextView>(R.id.iv_target_icon)
        // GONE, not INVISIBLE, so the marker takes no space in non-default rows.
        icon.visibility = if (item.isAppDefault) View.VISIBLE else View.GONE
        tvName.text = buildSnippet(0, mContext.getColor(R.color.theme_color), item.name, keyword)
        helper.setText(R.id.tv_source_book_count, item.bookCount.toString() + " 本")
    }
}
