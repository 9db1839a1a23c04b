/*
 * Adapts a (Chapter, Boolean) callback to the view model: only the chapter's id is kept, and the
 * flag passes through unchanged.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

/**
 * 设置章节的星标状态。
 * 以章节 id 委托 [ChapterViewModel.deleteChapter]。
 */
class SetChapterStarredAction(private val receiver: ChapterViewModel) :
    (Chapter, Boolean) -> Unit {

    override fun invoke(item: Chapter, starred: Boolean) {
        receiver.deleteChapter(item.id, starred)
    }

}
