package com.lorrovik.solnoro.helper

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog

/** The locked-feature dialog's positive button: opens the membership page. */
class `PremiumHelper$showPremiumLockedDialog$1$1`(@JvmField val context: Context) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        PremiumHelper.openPremiumPage(context)
    }
}
