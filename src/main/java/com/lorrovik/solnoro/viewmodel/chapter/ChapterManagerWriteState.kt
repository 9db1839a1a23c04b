package com.lorrovik.solnoro.viewmodel.chapter

/**
 * 章节写操作的目标 id 与类型。
 */
data class ChapterManagerWriteState(
    val id: Long,
    val kind: ChapterUpdateKind
)
