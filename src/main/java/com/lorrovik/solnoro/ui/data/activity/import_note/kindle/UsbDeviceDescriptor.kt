/*
 * Holds a device's numeric ids, its device class, its interface classes and two names; only the
 * names may be null.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

internal data class UsbDeviceDescriptor(
    val deviceId: Int,
    val vendorId: Int,
    val productId: Int,
    val deviceClass: Int,
    val interfaceClasses: List<Int>,
    val manufacturerName: String?,
    val productName: String?
)
