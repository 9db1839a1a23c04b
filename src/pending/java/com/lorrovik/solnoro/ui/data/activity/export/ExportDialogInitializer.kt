/*
 * Configures an ItemSelectorDialog as one of two export selection dialogs, chosen by listener: 0
 * takes the first setup and every other value the second. Both branches set tip, search-hint,
 * empty-tip and cancel-text resources, the keyword, the items and the callbacks, and they differ
 * in the action codes they pass. The handlers they install pair up: the first setup stores
 * cancelled-selection indices as bookIndices and records the dialog as itemSelectorDialog, while
 * the second uses dirIndices and secondarySelectorDialog.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.BottomSheetActionLambda
import com.lorrovik.solnoro.ui.compose.overscroll.CallbackDispatcher

class ExportDialogInitializer : (ItemSelectorDialog) -> Unit {
    /**
     * Branch selector read in invoke; any value other than 0, negative ones included, gets the
     * second setup.
     */
    @JvmField
    val listener: Int

    @JvmField
    val activity: NoteExportActivity

    @JvmField
    val keyword: String

    @JvmField
    val items: List<Any>

    /**
     * Handed unchanged to ExportItemSelectAction, which invokes it after recording the dialog.
     */
    @JvmField
    val callback: (() -> Unit)?

    constructor(
        keyword: String,
        items: List<Any>,
        activity: NoteExportActivity,
        callback: (() -> Unit)?,
        listener: Int,
    ) {
        this.`listener` = listener
        this.`activity` = activity
        this.`keyword` = keyword
        this.`items` = items
        this.`callback` = callback
    }

    // listener picks which of the export dialogs gets configured
    override fun invoke(it: ItemSelectorDialog) {
        when (this.`listener`) {
            0 -> {
                it.tipRes = 2131888920
                it.searchHintRes = 2131888888
                it.emptyTipRes = 2131888227
                it.setKeyword(this.`keyword`, ExportDialogAction(this.`activity`, 4))
                it.showUseTip = false
                it.items = this.`items`
                // Code 1 makes the handler write the received indices to viewModel.bookIndices.
                it.onCancel = ExportSelectionHandler(this.`activity`, 1)
                val confirmAction = BottomSheetActionLambda(8, this.`activity`, it)
                it.cancelTextRes = 2131887717
                it.onConfirm = confirmAction
                ItemSelectorDialog.setMessageSettings(it, CallbackDispatcher(25))
                ItemSelectorDialog.setTitleSettings(it, ExportDialogAction(this.`activity`, 5))
                // Code 0 clears isDialogPending, stores this dialog as itemSelectorDialog and sets
                // isNoteBookSelectAll before running callback.
                it.onItemSelected = ExportItemSelectAction(this.`activity`, this.`callback`, 0)
                it.onDismiss = ExportDialogAction(this.`activity`, 6)
            }

            else -> {
                it.tipRes = 2131888917
                it.searchHintRes = 2131888882
                it.emptyTipRes = 2131888250
                it.setKeyword(this.`keyword`, ExportDialogAction(this.`activity`, 8))
                it.showUseTip = false
                it.items = this.`items`
                // Code 2 falls into the handler's default branch, so indices go to
                // viewModel.dirIndices.
                it.onCancel = ExportSelectionHandler(this.`activity`, 2)
                val confirmAction = ExportDialogAction(this.`activity`, 9)
                it.cancelTextRes = 2131887717
                it.onConfirm = confirmAction
                ItemSelectorDialog.setMessageSettings(it, CallbackDispatcher(26))
                ItemSelectorDialog.setTitleSettings(it, ExportDialogAction(this.`activity`, 10))
                // Code 1 stores this dialog as secondarySelectorDialog and sets isBookSelectAll
                // instead.
                it.onItemSelected = ExportItemSelectAction(this.`activity`, this.`callback`, 1)
                it.onDismiss = ExportDialogAction(this.`activity`, 11)
            }
        }
    }
}
