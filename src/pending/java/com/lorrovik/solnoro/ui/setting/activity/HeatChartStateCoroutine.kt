package com.lorrovik.solnoro.ui.setting.activity

import kotlinx.coroutines.CoroutineScope
import notes.model.TransferState2 as TransferState

/**
 * Re-checks the background image transfer: a running transfer is shown again,
 * any other unfinished state is reset.
 */
fun HeatChartStateCoroutine(activity: HeatChartSettingActivity): suspend CoroutineScope.() -> Unit = {
    if (!activity.settingViewModel.bgImagePath.isBlank() &&
        activity.settingViewModel.receiveState != TransferState.SUCCESS &&
        activity.settingViewModel.receiveState != TransferState.WAITING
    ) {
        // Only a transfer still in progress gets its progress shown again.
        if (activity.settingViewModel.receiveState == TransferState.TRANSFERRING) {
            activity.settingViewModelHolder.value.showTransferProgress(activity, activity.settingViewModel.bgImagePath)
        } else {
            // Any other remaining state is handled as a failed transfer, with an empty message.
            activity.handleBgImageError("")
        }
    }
}
