/*
 * Import state for a failed directory permission persist, holding the device name, a nullable USB
 * device id and the device key.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

/**
 * 表示 kindle otg directory permission persist error2 对象相关数据结构。
 */
data class DirectoryPermissionPersistError2(
    val deviceName: String,
    val usbDeviceId: Int?,
    val deviceKey: KindleOtgDeviceKey
) : ImportState {
    /**
     * The printed class name drops the trailing 2.
     */
    override fun toString(): String =
        "DirectoryPermissionPersistError(deviceName=$deviceName, usbDeviceId=$usbDeviceId, deviceKey=$deviceKey)"
}
