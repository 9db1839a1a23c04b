package com.lorrovik.solnoro.viewmodel.chapter

/**
 * 目录整理页中一次结构过渡的状态。
 */
data class ChapterOrganizerStructureTransitionUiModel(
    val id: Long,
    val activeChapterId: Long,
    val movingChapterIds: List<Long>,
    val phase: DropSettlePhase,
    val origin: OrganizerGesture,
    val isRollbackLayoutApplied: Boolean,
)
