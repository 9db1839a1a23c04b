/*
 * Shows the current dialog message as a toast, or does nothing when it is null.
 */
package com.lorrovik.solnoro.ui.vip

import kotlinx.coroutines.CoroutineScope

class PayStateResetContinuation(private val activity: VipUpgradeActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.uiState.dialogMessage?.let { it ->
            activity.showToast(it.message)
        }
    }
}
