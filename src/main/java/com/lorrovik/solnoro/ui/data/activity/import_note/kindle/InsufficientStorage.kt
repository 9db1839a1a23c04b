package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

// 本地存储空间不足。
data class InsufficientStorage(
    val deviceName: String?,
    val usbDeviceId: Int?
) : ChapterAlignmentMap, KindleOtgUiState
