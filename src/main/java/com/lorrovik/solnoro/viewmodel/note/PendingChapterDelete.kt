package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.data.repository.ChapterDeleteAction

/**
 * 待删除章节的信息及其处理方式。
 */
internal data class PendingChapterDelete(
    val chapterId: Long,
    val chapterTitle: String,
    val descendantChapterCount: Int,
    val noteCount: Int,
    val disposition: ChapterDeleteAction
)
