package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

/**
 * 表示 kindle otg file missing 对象相关数据结构。
 */
data class FileMissing(
    val deviceName: String,
    val usbDeviceId: Int?
) : ImportState
