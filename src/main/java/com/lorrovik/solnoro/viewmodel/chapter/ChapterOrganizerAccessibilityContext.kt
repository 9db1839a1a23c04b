package com.lorrovik.solnoro.viewmodel.chapter

import com.lorrovik.common.model.vo.Chapter

/**
 * data：章节整理的辅助功能上下文，记录当前章节、移动块、父节点下剩余的兄弟节点和目标位置。
 */
internal data class ChapterOrganizerAccessibilityContext(
    val index: ChapterMoveDirection,
    val activeChapter: Chapter,
    val movingChapterIds: ArrayList<Long>,
    val movingChapterIdSet: Set<Long>,
    val parentChapterId: Long,
    val remainingSiblings: ArrayList<Chapter>,
    val baseTargetIndex: Int,
    val movingHeight: Int
)
