package com.lorrovik.web.service

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.web.dto.TagCreateRequest
import com.lorrovik.web.dto.WebTagResultDto
import app.error2.CodedException40001
import app.error2.CodedException40003
import app.model2.TagEntity
import provider.DatabaseProvider

/**
 * @desc 标签创建 — 验证参数并插入标签实体
 */
internal suspend fun tagCreateCoroutine(request: TagCreateRequest): WebTagResultDto {
    // The trimmed name is used for the duplicate check, the stored entity and the result, so " a "
    // and "a" count as the same name.
    val name = request.name.trim()
    if (name.isBlank()) throw CodedException40001("标签名称不能为空")
    // Only types 1 and 2 are accepted, and this is checked before any database access.
    if (request.type !in listOf(1, 2)) throw CodedException40001("标签类型无效")
    val type = request.type
    // Names only need to be unique within one type; the same name may exist under the other type.
    val existingCount = requireDatabase().tagDao().countByName(name, type)
    if (existingCount > 0) throw CodedException40003("标签名称已存在: $name")
    val now = System.currentTimeMillis()
    // New tags go after the largest existing sort order of that type, e.g. 4 gives 5.
    val sortOrder = requireDatabase().tagDao().getMaxSortOrder(type) + 1
    val entity = TagEntity().apply {
        ownerId = 1L
        this.name = name
        this.type = request.type
        this.sortOrder = sortOrder
        count = 0
        createdTime = now
    }
    val id = requireDatabase().tagDao().insert(entity)
    val result = WebTagResultDto(id = id, name = name, type = request.type, sortOrder = sortOrder)
    // Listeners are notified only after the insert has returned.
    LiveEventBus.get<String>("action_tag_changed").post("")
    return result
}

// 数据库未初始化时抛出异常
internal fun requireDatabase(): NoteDatabase =
    DatabaseProvider.database ?: throw IllegalStateException("DatabaseProvider not initialized")
