/*
 * Holds a nullable USB device id and device name as both a Kindle OTG UI state and an import
 * state.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

/**
 * 读取目录错误数据模型。
 */
data class AccessError(
    val usbDeviceId: Int?,
    val deviceName: String?
    ) : KindleOtgUiState, ImportState {

    // 哈希与文本输出均以 deviceName 在前
    override fun hashCode(): Int =
        (deviceName?.hashCode() ?: 0) * 31 + (usbDeviceId?.hashCode() ?: 0)

    /**
     * Either field prints as the text null when absent.
     */
    override fun toString(): String =
        "AccessError(deviceName=$deviceName, usbDeviceId=$usbDeviceId)"
}
