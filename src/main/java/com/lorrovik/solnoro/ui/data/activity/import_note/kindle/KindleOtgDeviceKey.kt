/*
 * Identifies a device by transport, vendor ID and product ID; the data class compares all three by
 * value.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

data class KindleOtgDeviceKey(
    val transport: Transport,
    val vendorId: Int,
    val productId: Int,
)
