package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

//导入目录错误数据模型。
data class DirectorySelectionError(
    val deviceName: String,
    val usbDeviceId: Int?,
    val deviceKey: KindleOtgDeviceKey
    ) : KindleOtgUiState
