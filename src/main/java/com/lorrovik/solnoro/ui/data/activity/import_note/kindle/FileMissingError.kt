/*
 * Holds a required device name and an optional USB device id as a Kindle OTG UI state; name "a"
 * with a null id hashes to 97 * 31 = 3007.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

/**
 * 文件缺失错误数据模型。
 */
data class FileMissingError(
    val usbDeviceId: Int?,
    val deviceName: String
    ) : KindleOtgUiState {

    // 哈希与文本输出均以 deviceName 在前
    override fun hashCode(): Int =
        deviceName.hashCode() * 31 + (usbDeviceId?.hashCode() ?: 0)

    /**
     * The label drops the class's Error suffix.
     */
    override fun toString(): String =
        "FileMissing(deviceName=$deviceName, usbDeviceId=$usbDeviceId)"
}
