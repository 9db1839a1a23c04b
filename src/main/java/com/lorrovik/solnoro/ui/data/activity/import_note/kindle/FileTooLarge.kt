package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

/**
 * 表示 kindle otg file too large 对象相关数据结构。
 */
data class FileTooLarge(
    val deviceName: String?,
    val usbDeviceId: Int?
) : ImportState
