/*
 * Supplies fast-scroll bubble text for a draggable list adapter. Only when the shared config has
 * sort type 2 and a blank keyword is each row read as a Group and labelled by the uppercase pinyin
 * initial of its name's first character.
 */
package com.lorrovik.solnoro.ui.main.adapter.book

import com.github.promeg.pinyinhelper.Pinyin
import com.l4digital.fastscroll.FastScroller
import com.lorrovik.common.base.adapter.MyBaseItemDraggableAdapter
import com.lorrovik.common.model.vo.Group
import com.lorrovik.solnoro.R

class BookListAdapter(val database2: BookListConfig) :
    MyBaseItemDraggableAdapter(R.layout.item_book_detail_info),
    FastScroller.SectionIndexer {

    // 是否是标签列表
    var isTagList = false
    // 是否是来源列表
    var isSourceList = false

    override fun getSectionText(position: Int): CharSequence {
        val config = database2
        if (config.sortType == 2 && config.keyword.isBlank()) {
            // 取分组名称首字的拼音首字母
            val group = data[position] as Group
            val pinyin = Pinyin.toPinyin(group.name[0])
            return if (pinyin.isEmpty()) {
                ""
            } else {
                pinyin[0].toString().uppercase()
            }
        }
        // Any other sort type, or an active keyword, shows no section letter.
        return ""
    }

}
