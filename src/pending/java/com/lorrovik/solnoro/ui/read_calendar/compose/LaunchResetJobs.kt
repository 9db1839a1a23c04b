/*
 * Starts three concurrent coroutines that animate the controller's vertical offset, horizontal
 * offset and rotation back to zero.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchResetJobs(controller: RowMotionController) : Job {
    launch {
        resetOffsetY(controller)
    }
    launch {
        resetOffsetX(controller)
    }
    // Only the rotation job is returned; its 180 ms animation ends before the 220 ms offsets, so
    // joining it doesn't wait for them.
    return launch {
        resetRotation(controller)
    }
}
