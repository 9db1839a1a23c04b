package com.lorrovik.solnoro.helper

import com.afollestad.materialdialogs.MaterialDialog

/** The locked-feature dialog's negative button: closes the dialog. */
class PremiumLockedNegativeClick private constructor() : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }

    companion object {
        @JvmField
        val INSTANCE = PremiumLockedNegativeClick()
    }
}
