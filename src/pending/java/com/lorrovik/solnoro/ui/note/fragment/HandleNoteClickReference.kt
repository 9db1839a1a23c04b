/*
 * Handles a tap on a note item. In selection mode it toggles that note's selection. Otherwise it
 * opens the note viewer over the notes in the type-2 list entries, starting at the tapped note.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.ui.note.activity.NoteViewActivity

/**
 * 笔记项点击事件回调。
 */
internal class HandleNoteClickReference(
    val receiver: NotesFragment
) {
    operator fun invoke(p0: Note) {
        // 多选编辑模式下，点击则为选择笔记
        if (receiver.noteViewModel.isSelectAll()) {
            receiver.noteViewModel.toggleNoteSelection(p0.id)
            return
        }

        // 取出类型为 2 的条目中的笔记，按其 ID 列表打开笔记查看页
        val list = receiver.noteViewModel.noteList.filter {
            // Only entries of type 2 are kept, and mapNotNull then drops those with a null note,
            // so indices count real notes only.
            it.type == 2
        }
        val noteIds = list.mapNotNull { it.note }
        val indexOfFirst = noteIds.indexOfFirst { note -> note.id == p0.id }
        // A tapped note that is not in that list opens nothing.
        if (indexOfFirst == -1) return
        // Example: for notes with ids 5, 8 and 9 and a tap on 8, the viewer gets [5, 8, 9] and
        // index 1.
        NoteViewActivity.showNoteDetail(
            receiver.requireContext(),
            noteIds.map { note -> note.id },
            indexOfFirst
        )
    }
}
