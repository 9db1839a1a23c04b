package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

/**
 * 目录授权持久化错误数据模型。
 */
data class DirectoryPermissionPersistError(
    val deviceName: String,
    val usbDeviceId: Int?,
    val deviceKey: KindleOtgDeviceKey
    ) : KindleOtgUiState
