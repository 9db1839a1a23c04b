/*
 * Bundles a device id, transport and device key with a likely-Kindle flag.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

internal data class KindleUsbCandidate(
    val deviceId: Int,
    val transport: Transport,
    val deviceKey: KindleOtgDeviceKey,
    val likelyKindle: Boolean
)
