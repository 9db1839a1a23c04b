/*
 * Turns a dialog's untyped selection result into an update on the activity, chosen by actionId:
 * ids 0 to 2 pass one picked chapter, note or date to noteTagCallback and dismiss, and any other
 * id stores multi-choice indices.
 */
package com.lorrovik.solnoro.ui.note.activity

import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog

class NotesMergeDialogCallback(val activity: NotesMergeActivity, val actionId: Int) : Function3<Any, Any, Any, Unit> {
    override fun invoke(p1: Any, p2: Any, p3: Any) {
        when (actionId) {
            // 章节
            0 -> {
                // These casts throw if the caller passes arguments of other types for this
                // actionId.
                val dialog = p1 as MaterialDialog
                val index = p2 as Int
                val which = p3 as CharSequence
                activity.noteTagCallback.updateChapter(activity.viewModel.distinctChapters[index])
                dialog.dismiss()
            }
            // 位置
            1 -> {
                val dialog = p1 as MaterialDialog
                val index = p2 as Int
                val which = p3 as CharSequence
                // 只保留有位置信息的笔记
                val note = activity.viewModel.selectedChapters.filter { !it.position.isBlank() }[index]
                activity.noteTagCallback.onPositionSelected(note)
                dialog.dismiss()
            }
            // 创建时间
            2 -> {
                val dialog = p1 as MaterialDialog
                val index = p2 as Int
                val which = p3 as CharSequence
                val note = activity.viewModel.selectedChapters[index]
                activity.noteTagCallback.updateCreatedDate(note.createdDateTime)
                dialog.dismiss()
            }
            // 多选结果
            else -> {
                val dialog = p1 as ItemSelectorDialog
                val indices = p2 as IntArray
                val which = p3 as List<*>
                // The multi-choice dialog is not dismissed here; only the chosen indices are kept.
                activity.viewModel.selectedIndexes = indices
            }
        }
    }
}
