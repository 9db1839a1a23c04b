/*
 * Binds each SelectorItem to a row with a title and a checkbox that mirrors item.isChecked. The
 * title shown is the result of ZipUtils.highlight, given the primary theme color, the trimmed
 * title and searchKeyword. Set searchKeyword before rows bind, because convert reads it on every
 * bind.
 */
package com.lorrovik.solnoro.ui.common.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.checkbox.MaterialCheckBox
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.utils.ZipUtils
import com.lorrovik.solnoro.R
import app.selector.SelectorItem

class ItemListAdapter(layoutRes: Int, data: MutableList<SelectorItem>?) :
    MyBaseQuickAdapter<SelectorItem, BaseViewHolder>(layoutRes, data) {

    /**
     * A null value is passed to highlight as an empty string.
     */
    @JvmField
    var searchKeyword: String? = null

    override fun convert(holder: BaseViewHolder, item: SelectorItem) {
        val cbSelectorBook = holder.getView<MaterialCheckBox>(R.id.cb_selector_book)
        holder.setText(
            R.id.tv_item_title,
            ZipUtils.highlight(
                mContext.getColor(R.color.theme_color_primary),
                item.title.trim(),
                searchKeyword.orEmpty()
            )
        )
        cbSelectorBook.isChecked = item.isChecked
    }
}
