/*
 * Acts as a suspend block that takes a CoroutineScope. When the view model's upgradeEnabled flag
 * is true, it posts on the "vvv" event channel, opens VipUpgradeActivity and closes the account
 * screen; otherwise it does nothing.
 */
package com.lorrovik.solnoro.ui.vip.account

import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.ui.vip.VipUpgradeActivity
import kotlinx.coroutines.CoroutineScope

class AccountInfoNavigateCoroutine(
    private val activity: AccountInfoActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * When upgrading is possible, notifies listeners and reopens the upgrade screen.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.viewModel.uiState.upgradeEnabled.value) {
            // Posted before navigating, so "vvv" observers are notified while this activity is
            // still open.
            LiveEventBus.get("vvv").post(Unit)
            val intent = Intent(activity, VipUpgradeActivity::class.java)
            // CLEAR_TOP reuses an existing VipUpgradeActivity in the task and removes activities
            // above it, instead of stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
            // Finishing removes the account screen, so back does not return to it.
            activity.finish()
        }
    }
}
