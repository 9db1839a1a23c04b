/*
 * Wraps one page of notes; toString labels it PreparedPage, not PreparedPage2.
 */
package com.lorrovik.solnoro.viewmodel.main.note

import com.lorrovik.common.model.vo.Note

/**
 * 一页已准备好的笔记快照。
 */
data class PreparedPage2(val notes: List<Note>) {
    override fun toString(): String = "PreparedPage(notes=$notes)"
}
