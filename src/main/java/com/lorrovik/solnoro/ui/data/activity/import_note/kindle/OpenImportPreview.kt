package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import com.lorrovik.solnoro.ui.data.activity.import_note.KindleImportParseResult

// 请求打开导入预览，携带解析结果。
data class OpenImportPreview(
    val id: Long,
    val result: KindleImportParseResult
) : ChapterAlignmentMap
