/*
 * Dialog button callback that dismisses the dialog it receives, then runs the premium-locked
 * action with the context it was built with.
 */
package com.lorrovik.solnoro.helper

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.solnoro.ui.vip.VipUpgradeActivity
import analytics.AnalyticsTracker

class PremiumLockedDialogCallback(val context: Context) : Function1<MaterialDialog, Unit> {
    override fun invoke(p1: MaterialDialog) {
        p1.dismiss()
        PremiumLockedAction(context).execute()
    }

}
