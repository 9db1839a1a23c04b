/*
 * Binds each Chapter to an item_sync_chapter row that shows its title and a check box mirroring
 * the chapter's isChecked flag. The same display setting as the sort list makes the title wrap or
 * truncate with an ellipsis.
 */
package com.lorrovik.solnoro.ui.chapter.adapter

import android.text.TextUtils
import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.App
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.helper.setting.SpSettingHelper
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.R

class ChapterSyncSelectAdapter(data: ArrayList<*>) :
    MyBaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_sync_chapter, data as MutableList<Any>) {
    val settingHelper: SpSettingHelper = SpSettingHelper.getInstance(App.context())

    override fun convert(holder: BaseViewHolder, o: Any) {
        val chapter = o as Chapter
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val itemCheckBox = holder.getView<CheckBox>(R.id.item_check_box)
        if (settingHelper.completeDisplayChapter) {
            tvTitle.isSingleLine = false
        } else {
            tvTitle.isSingleLine = true
            tvTitle.ellipsize = TextUtils.TruncateAt.END
        }
        tvTitle.text = chapter.title
        // Making the box non-clickable means a tap on it never changes its state. Its checked
        // state only reflects isChecked as of the last bind.
        itemCheckBox.isClickable = false
        itemCheckBox.isChecked = chapter.isChecked
    }
}
