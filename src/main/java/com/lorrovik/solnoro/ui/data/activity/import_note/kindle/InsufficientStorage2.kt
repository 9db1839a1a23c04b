/*
 * Import state for insufficient storage, where both the device name and the USB device id may be
 * null.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

/**
 * 表示 kindle otg insufficient storage2 对象相关数据结构。
 */
data class InsufficientStorage2(
    val deviceName: String?,
    val usbDeviceId: Int?
) : ImportState {
    /**
     * The printed class name drops the trailing 2.
     */
    override fun toString(): String = "InsufficientStorage(deviceName=$deviceName, usbDeviceId=$usbDeviceId)"
}
