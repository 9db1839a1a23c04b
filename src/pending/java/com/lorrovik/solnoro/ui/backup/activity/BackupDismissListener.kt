/*
 * Resets selection state when a dialog closes. Index 0 ends BackupActivity's selecting mode and
 * empties its selected ids; any other index gives TagNoteListActivity's view model a fresh
 * BookItemVo.
 */
package com.lorrovik.solnoro.ui.backup.activity

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import com.lorrovik.common.model.vo.BookItemVo
import com.lorrovik.solnoro.ui.main.activity.note.TagNoteListActivity

class BackupDismissListener(private val target: AppCompatActivity, private val index: Int) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        when (index) {
            0 -> {
                (target as BackupActivity).apply {
                    viewModel.isSelecting = false
                    // A new empty array replaces the old one, dropping every id picked before the
                    // dialog closed.
                    viewModel.selectedIds = arrayOf()
                }
            }
            else -> {
                (target as TagNoteListActivity).viewModel.apply {
                    bookItem = BookItemVo()
                }
            }
        }
    }
}
