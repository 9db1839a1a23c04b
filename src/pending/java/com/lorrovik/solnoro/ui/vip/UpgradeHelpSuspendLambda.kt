/*
 * Shows the view model's current dialog message, if there is one, as a toast on the given
 * activity.
 */
package com.lorrovik.solnoro.ui.vip

import com.lorrovik.solnoro.ui.compose.model.DialogMessage

internal suspend fun UpgradeHelpSuspendLambda(activity: VipUpgradeHelpActivity) {
    if (activity.viewModel.dialogState.getState() != null) {
        val dialogMessage: DialogMessage = activity.viewModel.dialogState.getState()!!
        activity.showToast(dialogMessage.message)
    }
}
