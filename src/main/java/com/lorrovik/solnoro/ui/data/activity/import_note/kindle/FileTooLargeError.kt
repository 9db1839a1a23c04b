/*
 * Holds a nullable USB device id and device name as a Kindle OTG UI state; with both fields null,
 * hashCode is 0.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

/**
 * 文件过大错误数据模型。
 */
data class FileTooLargeError(
    val usbDeviceId: Int?,
    val deviceName: String?
    ) : KindleOtgUiState {

    // 哈希与文本输出均以 deviceName 在前
    override fun hashCode(): Int =
        (deviceName?.hashCode() ?: 0) * 31 + (usbDeviceId?.hashCode() ?: 0)

    /**
     * The label drops the class's Error suffix.
     */
    override fun toString(): String =
        "FileTooLarge(deviceName=$deviceName, usbDeviceId=$usbDeviceId)"
}
