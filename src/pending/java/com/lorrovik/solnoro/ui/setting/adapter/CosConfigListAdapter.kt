/*
 * Binds each CosConfig to a list row, showing its bucket and region and checking the radio button
 * when that config is in use.
 */
package com.lorrovik.solnoro.ui.setting.adapter

import android.widget.RadioButton
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.model.config.CosConfig
import com.lorrovik.solnoro.R

class CosConfigListAdapter protected constructor() : MyBaseQuickAdapter<CosConfig, BaseViewHolder>(0, null) {

    override fun convert(holder: BaseViewHolder, item: CosConfig) {
        val tvBucketName = holder.getView<TextView>(R.id.tv_bucket_name)
        val tvRegion = holder.getView<TextView>(R.id.tv_region)
        val tvConfigStatus = holder.getView<RadioButton>(R.id.sc_config_status)
        tvBucketName.text = item.bucket
        tvRegion.text = item.region
        // This is set on every bind, so a recycled row never keeps the checked state of an item it
        // showed before.
        tvConfigStatus.isChecked = item.isUsing
    }

}
