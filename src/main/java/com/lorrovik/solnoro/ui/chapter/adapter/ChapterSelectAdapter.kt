package com.lorrovik.solnoro.ui.chapter.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.base.adapter.MyBaseQuickAdapter
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.R

/**
 * The chapter sheet's rows: each chapter's title.
 */
class ChapterSelectAdapter(data: MutableList<MultiItemEntity>) :
    MyBaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.item_sheet_chapter, data) {

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        helper.setText(R.id.tvChapterTitle, (item as Chapter).title)
    }
}
