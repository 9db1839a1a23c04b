package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

/**
 * 表示 kindle otg directory permission required 对象相关数据结构。
 */
data class DirectoryPermissionRequired(
    val deviceName: String,
    val usbDeviceId: Int,
    val deviceKey: KindleOtgDeviceKey
) : ImportState
