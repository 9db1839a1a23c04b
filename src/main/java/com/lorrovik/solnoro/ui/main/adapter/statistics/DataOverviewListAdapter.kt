/*
 * Binds each DataOverview entry of the home statistics summary to one item_data_overview_dynamic
 * row. convert fills the title, value, date range and emoji text from the item, and draws the name
 * and value in fake bold.
 */
package com.lorrovik.solnoro.ui.main.adapter.statistics

import android.widget.TextView
import app.overview.DataOverview
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.solnoro.R

/**
 * @desi: 首页统计 各类数据总览列表
 */
class DataOverviewListAdapter(data: ArrayList<DataOverview>) : MyBaseQuickAdapter<DataOverview, BaseViewHolder>(R.layout.item_data_overview_dynamic, data) {
    override fun convert(helper: BaseViewHolder, item: DataOverview) {
        val dataName = helper.getView<TextView>(R.id.item_tv_data_name)
        // Fake bold is set on the paint at every bind, so a reused row view always has it.
        dataName.paint.isFakeBoldText = true
        val dataOverviewValue = helper.getView<TextView>(R.id.item_tv_data_value)
        dataOverviewValue.paint.isFakeBoldText = true
        dataOverviewValue.text = item.value
        helper.setText(R.id.item_tv_data_name, item.title)
        helper.setText(R.id.item_tv_date_range, item.dateRange)
        helper.setText(R.id.item_tv_emoji, item.emoji)
    }
}
