/*
 * Runs when an export dialog reports item selection. Each branch clears the activity's
 * pending-dialog flag, keeps a reference to the dialog in one of two activity fields, sets a
 * select-all flag in the view model, then invokes the optional callback. Code 0 uses
 * itemSelectorDialog and isNoteBookSelectAll, and every other code uses secondarySelectorDialog
 * and isBookSelectAll.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog

class ExportItemSelectAction(
    @JvmField val activity: NoteExportActivity,
    @JvmField val callback: (() -> Unit)?,
    @JvmField val listener: Int,
) : (ItemSelectorDialog) -> Unit {
    // listener picks which of the export dialogs this instance belongs to
    override fun invoke(it: ItemSelectorDialog) {
        when (this.`listener`) {
            0 -> {
                this.`activity`.isDialogPending = false
                this.`activity`.itemSelectorDialog = it
                this.`activity`.viewModel.isNoteBookSelectAll = true
                // Runs last, so the callback already sees the stored dialog and flag; a null
                // callback is skipped.
                this.`callback`?.invoke()
            }

            else -> {
                this.`activity`.isDialogPending = false
                this.`activity`.secondarySelectorDialog = it
                this.`activity`.viewModel.isBookSelectAll = true
                this.`callback`?.invoke()
            }
        }
    }
}
