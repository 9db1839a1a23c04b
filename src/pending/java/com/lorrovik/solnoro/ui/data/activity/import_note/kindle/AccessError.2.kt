package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

/**
 * An ImportState for a failed access; either field may be null.
 */
data class AccessError(
    val deviceName: String?,
    val usbDeviceId: Int?
) : ImportState
