package com.lorrovik.solnoro.helper.book.edit

import com.lorrovik.common.serialization.GsonContract

/**
 * 编辑书籍草稿快照。
 *
 * 持久化内容不只是书籍字段，还包括分组、标签、页码、封面临时状态和启动参数。
 */
@GsonContract
data class BookEditDraft(
    val schemaVersion: Int = 1,
    val sessionId: String,
    val savedAt: Long,
    val launchArgs: BookEditLaunchArgs,
    val sourceBook: BookEditSnapshot,
    val editBook: BookEditSnapshot,
    val sourceGroup: BookGroupRef? = null,
    val selectedGroup: BookGroupRef? = null,
    val sourceTagIds: List<Long> = emptyList(),
    val selectedTagIds: List<Long> = emptyList(),
    val tempCurrReadingPage: Int = 0,
    val tempTotalPage: Int = 0,
    val tempCurrReadingPosition: Int = 0,
    val tempTotalPosition: Int = 0,
    val tempProgress: Double = 0.0,
    val imageUploadStatus: Int = 0,
    val coverPath: String = "",
)
