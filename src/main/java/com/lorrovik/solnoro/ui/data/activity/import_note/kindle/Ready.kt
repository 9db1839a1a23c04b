package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

// 文件已就绪；isImporting 表示是否正在导入。
data class Ready(
    val file: KindleOtgFile,
    val isImporting: Boolean
) : ChapterAlignmentMap, KindleOtgUiState
