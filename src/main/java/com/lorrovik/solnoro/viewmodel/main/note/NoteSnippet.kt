package com.lorrovik.solnoro.viewmodel.main.note

import com.lorrovik.common.model.vo.Note

/**
 * 携带一条笔记及其附带文本的 [NoteStateHolder] 状态。
 */
class NoteSnippet(
    val note: Note,
    val document: String?
) : NoteStateHolder()
