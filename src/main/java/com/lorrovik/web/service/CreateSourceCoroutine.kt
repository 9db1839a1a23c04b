/*
 * Creates a source from a web request: rejects blank or taken names, stores a visible entity last
 * in sort order, reloads it as a DTO and broadcasts a change.
 */
package com.lorrovik.web.service

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.SourceCreateRequest
import com.lorrovik.web.dto.WebSourceDto
import app.error2.CodedException40001
import app.error2.CodedException40003
import app.model2.SourceEntity
import provider.DatabaseProvider

internal suspend fun createSource(request: SourceCreateRequest): WebSourceDto {
    // Trimming first makes an all-space name count as blank and keeps checks and storage on the
    // trimmed form.
    val name = request.name.trim()
    if (name.isBlank()) {
        throw CodedException40001("来源名称不能为空")
    }
    val existing = checkNotNull(DatabaseProvider.database) { "DatabaseProvider not initialized" }
        .sourceDao().hasSameName(name, 0L)
    if (existing > 0) {
        throw CodedException40003("来源名称已存在: $name")
    }
    val now = System.currentTimeMillis()
    // New sources are appended after the current highest sort order
    val maxOrder = (checkNotNull(DatabaseProvider.database) { "DatabaseProvider not initialized" }
        .sourceDao().queryLastOrder() ?: 0L).toInt()
    val book = SourceEntity().apply {
        this.name = name
        // With no sources, a null last order gives 1; if the highest is 7, this gets 8.
        this.sourceOrder = maxOrder + 1
        this.isHide = 0L
        this.updatedDate = now
    }
    val insertedId = checkNotNull(DatabaseProvider.database) { "DatabaseProvider not initialized" }
        .sourceDao().insert(book).blockingGet()
    val saved = checkNotNull(DatabaseProvider.database) { "DatabaseProvider not initialized" }
        .sourceDao().getById(insertedId)!!
    val dto = WebSourceService.loadWebSourceDto(saved)
    // Sent only after the DTO loads, so a loading failure skips it.
    LiveEventBus.get<Any>("ACTION_BOOK_SOURCE_CHANGED_MESSAGE").post("")
    return dto
}
