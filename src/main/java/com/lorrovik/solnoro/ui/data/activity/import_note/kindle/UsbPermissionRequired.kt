package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import android.hardware.usb.UsbDevice

// 需要 USB 设备权限；wasDenied 表示权限是否已被拒绝。
data class UsbPermissionRequired(
    val device: UsbDevice,
    val deviceName: String,
    val wasDenied: Boolean
) : ChapterAlignmentMap, KindleOtgUiState
