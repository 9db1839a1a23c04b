package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet

import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog

/**
 * Small dialog callbacks, picked by [tag]: 20 closes the dialog it is given (a cancel button);
 * 10 and 21 are the tag selectors' message setting, which keeps the tip the selector was given.
 */
class BottomSheetAction(private val tag: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (tag) {
            20 -> (value as MaterialDialog).dismiss()
            10, 21 -> value as ItemSelectorDialog
        }
    }
}
