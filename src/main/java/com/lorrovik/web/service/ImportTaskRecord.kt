package com.lorrovik.web.service

import com.lorrovik.common.model.vo.Book
import java.io.File

/**
 * 记录附件导入任务的内部状态。
 */
internal data class ImportTaskRecord(
	val taskId: String,
	var status: String = "pending",
	val createdTime: Long,
	var updatedTime: Long,
	val uploadArtifact: File,
	var sourceId: Long? = null,
	var sourceName: String? = null,
	var books: List<Book> = emptyList(),
	var message: String? = null,
	var importedBookCount: Int = 0,
	var importedNoteCount: Int = 0,
	var isCommitting: Boolean = false,
)
