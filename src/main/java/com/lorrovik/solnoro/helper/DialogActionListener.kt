package com.lorrovik.solnoro.helper

import com.afollestad.materialdialogs.MaterialDialog

class DialogActionListener(
    private val helper: MainStartupHelper?,
    private val dialogAction: Int
) : (MaterialDialog) -> Unit {

    /** The shape the dialogs' cancel buttons build: only the action index. */
    constructor(dialogAction: Int) : this(null, dialogAction)

    /** The button callback's name at the call sites that invoke it directly. */
    fun onActionClick(dialog: MaterialDialog) = invoke(dialog)

    override fun invoke(dialog: MaterialDialog) {
        when (dialogAction) {
            // 9: cancel of the batch scan's "no book for this ISBN" dialog; 10: the "not now"
            // button of the add-book screen's search source dialog. Both only close the dialog.
            9, 10 -> dialog.dismiss()
        }
    }
}
