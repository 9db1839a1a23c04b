/*
 * Copies a desktop web service state into the marked-text view model: the state itself, plus the
 * primary and fallback addresses when it is a RunningState.
 */
package com.lorrovik.solnoro.ui.setting.activity

import com.lorrovik.solnoro.service.DesktopWebServiceState
import com.lorrovik.solnoro.service.RunningState
import com.lorrovik.solnoro.viewmodel.setting.SettingViewModel

internal class UpdateServiceStateReference(
    private val receiver: SettingViewModel
) : (DesktopWebServiceState) -> Unit {
    override fun invoke(runningState: DesktopWebServiceState) {
        receiver.markedTextViewModel.serviceTagState.value = runningState
        // Any state other than RunningState gives null here, which clears both address fields
        // below.
        val serviceRunningState = runningState as? RunningState
        receiver.markedTextViewModel.primaryAddressState.value = serviceRunningState?.primaryAddress
        receiver.markedTextViewModel.fallbackAddressState.value = serviceRunningState?.fallbackAddress
    }
}
