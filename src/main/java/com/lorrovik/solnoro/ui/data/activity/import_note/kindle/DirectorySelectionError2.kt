/*
 * Import state for a failed directory selection, carrying the device name, a nullable USB device
 * id and the device key.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

/**
 * 表示 kindle otg directory selection error2 对象相关数据结构。
 */
data class DirectorySelectionError2(
    val deviceName: String,
    val usbDeviceId: Int?,
    val deviceKey: KindleOtgDeviceKey
) : ImportState {
    /**
     * The printed class name drops the trailing 2.
     */
    override fun toString(): String =
        "DirectorySelectionError(deviceName=$deviceName, usbDeviceId=$usbDeviceId, deviceKey=$deviceKey)"
}
