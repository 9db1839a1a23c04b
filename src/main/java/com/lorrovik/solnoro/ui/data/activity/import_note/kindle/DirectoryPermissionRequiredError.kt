/*
 * Holds a device name, a non-null USB device id and a device key as a Kindle OTG UI state.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

//需要目录授权错误数据模型。
data class DirectoryPermissionRequiredError(
    val deviceName: String,
    val usbDeviceId: Int,
    val deviceKey: KindleOtgDeviceKey
    ) : KindleOtgUiState {

    /**
     * The label drops the class's Error suffix, and deviceKey prints through its own toString.
     */
    override fun toString(): String =
        "DirectoryPermissionRequired(deviceName=$deviceName, usbDeviceId=$usbDeviceId, deviceKey=$deviceKey)"
}
