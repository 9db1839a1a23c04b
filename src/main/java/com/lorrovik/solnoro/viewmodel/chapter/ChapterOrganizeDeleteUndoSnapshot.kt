/*
 * Bundles root chapters, a parent chapter id, note chapter ids and a message into one data-class
 * value.
 */
package com.lorrovik.solnoro.viewmodel.chapter

import com.lorrovik.common.model.vo.Chapter

internal data class ChapterOrganizeDeleteUndoSnapshot(
    val roots: ArrayList<Chapter>,
    val parentChapterId: Long,
    val deleteNoteChapterIds: Set<Long>,
    val message: String
)
