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
    val disposition: ChapterDeleteAction,
    /** Title of the chapter's top-level chapter, for the dialog's message. */
    val rootTitle: String = "",
) {
    /** The form the notes list builds: the root title for the message, the mode as disposition. */
    constructor(chapterId: Long, chapterTitle: String, rootTitle: String, noteCount: Int, mode: ChapterDeleteAction) :
        this(chapterId, chapterTitle, 0, noteCount, mode, rootTitle)

    /** How the chapter's notes are treated: the disposition. */
    val mode: ChapterDeleteAction get() = disposition
}
