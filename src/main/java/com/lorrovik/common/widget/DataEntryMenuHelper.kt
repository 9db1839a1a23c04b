package com.lorrovik.common.widget

import android.app.Activity
import android.app.Dialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Builds the parts of SheetMenuFragment's sheet: what a tapped row does, and the dialog the rows
 * are shown in.
 */
class DataEntryMenuHelper {

    /**
     * The row action: posts the sheet's what with the tapped row's index to the screens that listen
     * on "action_sheet_menu_item_selected".
     */
    fun createOperationsMenu(): (Int, Int) -> Unit = { what, index ->
        LiveEventBus.get<Any>("action_sheet_menu_item_selected").post(Pair(what, index))
    }

    /**
     * The sheet's dialog over [activity], its background dimmed by [dimAmount]; a tapped row runs
     * [operations] and closes the dialog.
     */
    fun createSelectMenu(activity: Activity, operations: (Int, Int) -> Unit, dimAmount: Float): SelectMenu {
        val dialog = BottomSheetDialog(activity)
        dialog.window?.setDimAmount(dimAmount)
        return SelectMenu(dialog, operations)
    }

    class SelectMenu(val dialog: Dialog, private val operations: (Int, Int) -> Unit) {
        fun select(what: Int, index: Int) {
            operations(what, index)
            dialog.dismiss()
        }
    }
}
