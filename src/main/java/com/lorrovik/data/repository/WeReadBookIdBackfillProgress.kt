package com.lorrovik.data.repository

/**
 * 书籍 ID 回填的阶段进度。
 */
data class WeReadBookIdBackfillProgress(
    val stage: SyncPhase,
    val current: Int = 0,
    val total: Int = 0,
    val bookName: String = ""
)
