package com.lorrovik.solnoro.helper

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog

/** The locked-feature dialog's positive button: the membership page. */
class PremiumLockedDialogListener(private val context: Context) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
        PremiumHelper.openPremiumPage(context)
    }
}
