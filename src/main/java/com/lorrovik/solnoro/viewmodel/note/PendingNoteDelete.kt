package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.vo.NoteCategory

/**
 * 待删除笔记信息
 */
internal class PendingNoteDelete(
    val noteCategory: NoteCategory,
    val noteTitle: String?
) : ResultBase()
