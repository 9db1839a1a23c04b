package com.lorrovik.solnoro.helper

import analytics.AnalyticsTracker
import android.content.Context
import com.lorrovik.solnoro.ui.vip.VipUpgradeActivity

/** The locked-feature dialog's upgrade action: marks the upgrade as opened from a lock and opens the membership page. */
class PremiumLockedAction(val context: Context) {
    fun execute() {
        AnalyticsTracker.setOpenedFromPremiumLock(true)
        VipUpgradeActivity.startVipUpgradeActivity(context)
    }
}
