package com.lorrovik.solnoro.viewmodel.chapter

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.data.repository.ChapterDeleteAction

/**
 * A chapter delete that the chapter page asks the user to confirm: the chapter, what its dialog
 * shows (the count and title of the chapters chosen, how many sub-chapters go with them) and what
 * happens to their notes.
 */
data class ChapterDeleteRequest(
    val chapter: Chapter,
    val chapterCount: Int,
    val chapterTitle: String,
    val descendantCount: Int,
    val disposition: ChapterDeleteAction,
)
