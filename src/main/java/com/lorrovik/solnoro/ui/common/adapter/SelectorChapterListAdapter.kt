/*
 * Binds each Chapter to a checkbox row whose title is indented and colored according to a derived
 * chapter level. The title, with any indentation, goes through ZipUtils.highlight with
 * searchKeyword, and the checkbox mirrors item.isChecked.
 */
package com.lorrovik.solnoro.ui.common.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.checkbox.MaterialCheckBox
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.utils.ZipUtils
import com.lorrovik.solnoro.R

class SelectorChapterListAdapter(layoutRes: Int, data: MutableList<Chapter>?)
    : MyBaseQuickAdapter<Chapter, BaseViewHolder>(layoutRes, data) {

    @JvmField
    var searchKeyword: String? = null

    override fun convert(holder: BaseViewHolder, item: Chapter) {
        val tvChapterName = holder.getView<TextView>(R.id.tv_chapter_name)
        val cbSelectorChapter = holder.getView<MaterialCheckBox>(R.id.cb_selector_book)

        // 章节层级
        val chapterLevelCompat = item.level.takeIf {
            it > 0
        } ?: if (item.parentChapterId == 0L) 1 else 2

        // The level is item.level when that is positive; otherwise it is 1 when parentChapterId is
        // 0 and 2 for any other parent. For example, level 0 with parent 7 gives 2. Level 1 uses
        // the on-surface color and has no indent.
        if (chapterLevelCompat == 1) {
            val chapterName = ZipUtils.highlight(
                mContext.getColor(R.color.theme_color_primary),
                item.title,
                searchKeyword.orEmpty()
            )
            tvChapterName.setTextColor(mContext.getColor(R.color.theme_color_on_surface))
            tvChapterName.text = chapterName
        } else {
            // Adds one full-width space for each level below the first, so level 3 gets two. The
            // spaces are prepended before highlighting, so highlight receives the indented text.
            val indentation = "　".repeat(chapterLevelCompat - 1)
            val secondLevelChapterName = ZipUtils.highlight(
                mContext.getColor(R.color.theme_color_primary),
                indentation + item.title,
                searchKeyword.orEmpty()
            )
            // Every level above 1 shares the secondary color, and only the indent tells the levels
            // apart.
            tvChapterName.setTextColor(mContext.getColor(R.color.theme_color_secondary))
            tvChapterName.text = secondLevelChapterName
        }
        cbSelectorChapter.isChecked = item.isChecked
    }
}
