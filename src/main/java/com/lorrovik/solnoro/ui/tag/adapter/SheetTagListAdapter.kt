/*
 * Binds each Tag to one bottom sheet row: the radio button mirrors the tag's checked flag and the
 * text shows its name.
 */
package com.lorrovik.solnoro.ui.tag.adapter

import android.widget.RadioButton
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.R

/**
 * @description 底部弹出窗口标签列表适配器
 */
class SheetTagListAdapter(layoutResId: Int, data: MutableList<Tag>) : MyBaseQuickAdapter<Tag, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: Tag) {
        // Set on every bind, so a recycled row drops a stale check.
        helper.getView<RadioButton>(R.id.rb).isChecked = item.isChecked
        helper.setText(R.id.tv_name, item.name)
    }

}
