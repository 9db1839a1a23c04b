package com.lorrovik.solnoro.viewmodel.chapter

/** 记录一次拖拽的落点：目标章节及放置方式。 */
internal data class ChapterOrganizerDropTarget(
    val chapterId: Long,
    val placement: DropSide
)
