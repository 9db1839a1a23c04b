/*
 * Pairs a device name and a nullable USB device ID with its device key.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

data class KindleOtgDirectoryContext(
    val deviceName: String,
    val usbDeviceId: Int?,
    val deviceKey: KindleOtgDeviceKey,
)
