/*
 * Applies a partial edit to a stored source, changing its name and/or hidden flag, then returns
 * the re-read source as a DTO and posts a source-changed event. Each field is validated just
 * before it is written, so a rejected name aborts before the hidden flag is touched.
 */
package com.lorrovik.web.service

import provider.DatabaseProvider
import app.error2.CodedException40001
import app.error2.CodedException40002
import app.error2.CodedException40003
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.SourceUpdateRequest
import com.lorrovik.web.dto.WebSourceDto
import com.lorrovik.web.repository.updateWebSourceHidden
import com.lorrovik.web.repository.updateWebSourceName

internal suspend fun saveSourceCoroutine(id: Long, request: SourceUpdateRequest): WebSourceDto {
    val database = checkNotNull(DatabaseProvider.database) { "DatabaseProvider not initialized" }
    val sourceDao = database.sourceDao()
    // The existence check runs first, so an unknown id fails with 40002 before any field is
    // validated or written.
    sourceDao.getById(id) ?: throw CodedException40002("来源不存在: $id")
    request.name?.let { name ->
        val trimmedName = name.trim()
        if (trimmedName.isEmpty()) throw CodedException40001("来源名称不能为空")
        // A positive count from hasSameName for the trimmed name rejects the rename with 40003.
        if (sourceDao.hasSameName(trimmedName, id) > 0) throw CodedException40003("来源名称已存在: $trimmedName")
        sourceDao.updateWebSourceName(id, trimmedName, System.currentTimeMillis())
    }
    // A null field leaves that column unchanged; the flag is stored as 1 or 0.
    request.isHidden?.let { hidden ->
        sourceDao.updateWebSourceHidden(id, if (hidden) 1 else 0, System.currentTimeMillis())
    }
    // The row is re-read after both updates, and the event is posted only once the DTO has been
    // built.
    return WebSourceService.loadWebSourceDto(sourceDao.getById(id)!!).also {
        LiveEventBus.get<Any>("ACTION_BOOK_SOURCE_CHANGED_MESSAGE").post("")
    }
}
