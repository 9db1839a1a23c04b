/*
 * Routes three untyped arguments to the tag note list's view model, with kind picking how they are
 * cast: kind 0 stores the selected indices as the note scope, and any other kind applies an edit
 * or delete event to a note.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import notes.model.EditAction
import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog

/**
 * 单一 handler，kind 区分签名：0=批量操作（ItemSelectorDialog, IntArray, List）
 * 其他=EditAction（String source, EditAction, Note）。
 */
class TagNoteActionHandler(
    @JvmField val activity: TagNoteListActivity,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            0 -> {
                first as ItemSelectorDialog
                val indices = second as IntArray
                third as List<*>
                // The dialog and list are only cast and never used, so an argument of the wrong
                // type throws ClassCastException.
                activity.noteViewModel.noteScopeIds = indices
            }
            else -> {
                val source = first as String
                val action = second as EditAction
                val note = third as Note
                // 来自本页面的变更不再重复处理
                if (source == "TagNoteListActivity") return Unit
                // Any action other than EDIT or DELETE falls through without changing anything.
                if (action === EditAction.EDIT) activity.noteViewModel.updateNote(note)
                else if (action === EditAction.DELETE) activity.noteViewModel.deleteNote(note)
            }
        }
        return Unit
    }
}
