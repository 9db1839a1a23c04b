package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import android.hardware.usb.UsbDevice

/**
 * 表示 kindle otg usb permission required2 对象相关数据结构。
 */
data class UsbPermissionRequired2(
    val usbDevice: UsbDevice,
    val deviceName: String
) : ImportState {
    /**
     * The log label drops the class's trailing 2, so output reads UsbPermissionRequired(...).
     */
    override fun toString(): String = "UsbPermissionRequired(device=$usbDevice, deviceName=$deviceName)"
}
