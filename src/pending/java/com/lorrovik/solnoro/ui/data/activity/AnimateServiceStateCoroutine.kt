package com.lorrovik.solnoro.ui.data.activity

import androidx.compose.runtime.MutableState
import com.lorrovik.solnoro.viewmodel.data.DataMarker
import com.lorrovik.solnoro.service.ServiceState

// Turns on state-change animation once the service is no longer idle
internal fun animateServiceState(
    serviceState: DataMarker,
    animateServiceStateChanges: MutableState<Boolean>,
) {
    // This is a one-way latch. It stays false while Idle and is never reset here once set.
    if (animateServiceStateChanges.value || serviceState == ServiceState.Idle) {
        return
    }
    animateServiceStateChanges.value = true
}
