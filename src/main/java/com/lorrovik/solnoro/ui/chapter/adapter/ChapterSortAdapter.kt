/*
 * Binds each Chapter in a draggable list to an item_chapter_sort row that shows only its title. A
 * shared display setting decides whether the title wraps or is cut to one line.
 */
package com.lorrovik.solnoro.ui.chapter.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrovik.App
import com.lorrovik.common.base.adapter.MyBaseItemDraggableAdapter
import com.lorrovik.common.helper.setting.SpSettingHelper
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.R

class ChapterSortAdapter(data: ArrayList<*>) :
    MyBaseItemDraggableAdapter<Any, BaseViewHolder>(R.layout.item_chapter_sort, data as MutableList<Any>) {
    val settingHelper: SpSettingHelper = SpSettingHelper.getInstance(App.context())

    /**
     * Every list element must be a Chapter, because any other type fails this cast. The setting is
     * read again on each bind, so rebinding rows picks up a changed choice.
     */
    override fun convert(holder: BaseViewHolder, o: Any) {
        val chapter = o as Chapter
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        if (settingHelper.completeDisplayChapter) {
            tvTitle.isSingleLine = false
        } else {
            tvTitle.isSingleLine = true
            tvTitle.ellipsize = TextUtils.TruncateAt.END
        }
        tvTitle.text = chapter.title
    }
}
