/*
 * Suspend block that shows the view model's floating-ball image message as a toast.
 */
package com.lorrovik.solnoro.ui.setting.activity

import kotlinx.coroutines.CoroutineScope

internal class FloatingBallStateCollector(
    private val activity: FloatingBallSettingActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null state shows no toast.
        activity.settingViewModel.getFloatingBallImageState()?.let { message ->
            activity.showToast(message.message)
        }
    }
}
