/*
 * Maps a list item to its selection state in the view model. Mode 0 casts the item to Note and
 * returns a Boolean. Any other mode casts to NoteWithChapterPinned and returns the selected note's
 * id, or null.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.NoteWithChapterPinned

/**
 * mode 为 0 时判断笔记是否被选中，否则返回被选中笔记的 id（未选中时为 null）
 */
internal class NoteSelectionMapper(
    private val viewModel: NoteViewModel3,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val note = value as Note
                val id = note.id
                // An id with no entry in selectedIds counts as unselected, the same as an entry of
                // false.
                return viewModel.selectedIds[id] == true
            }
            else -> {
                val item = value as NoteWithChapterPinned
                val note = item.note
                if (note != null) {
                    val id = note.id
                    if (viewModel.selectedIds[id] == true) {
                        return id
                    }
                }
                return null
            }
        }
    }
}
