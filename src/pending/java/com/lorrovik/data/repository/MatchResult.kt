package com.lorrovik.data.repository

/**
 * 匹配结果统计。
 */
internal data class MatchResult(
    /** 可执行更新项。 */
    val updates: List<com.lorrovik.data.dao.ChapterBookReadTimeRecordUpdate>,
    /** 被跳过的章节数。 */
    val skippedChapterCount: Int,
    /** 匹配到的笔记数量。 */
    val matchedNoteCount: Int
)
