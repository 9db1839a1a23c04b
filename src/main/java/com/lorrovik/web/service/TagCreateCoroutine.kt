/*
 * Validates a web tag request, inserts the tag and returns its id, name, type and order. A blank
 * trimmed name, a type other than 1 or 2, or an existing tag with the same name and type each
 * throws a coded exception before anything is written. The new tag's order is one above the
 * highest order of its type, and the tag-changed bus is posted to only after the insert succeeds.
 */
package com.lorrovik.web.service

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.web.dto.TagCreateRequest
import com.lorrovik.web.dto.WebTagResultDto
import app.error2.CodedException40001
import app.error2.CodedException40003
import app.model2.TagEntity
import com.lorrovik.data.dao.TagDao
import provider.DatabaseProvider

/**
 * @desc 标签创建 — 验证参数并插入标签实体
 */
internal suspend fun tagCreateCoroutine(request: TagCreateRequest): WebTagResultDto {
    val name = request.name.trim()
    if (name.isBlank()) throw CodedException40001("标签名称不能为空")
    if (request.type !in listOf(1, 2)) throw CodedException40001("标签类型无效")
    val type = request.type
    val existingCount = requireDatabase().tagDao().countByName(name, type)
    if (existingCount > 0) throw CodedException40003("标签名称已存在: $name")
    val now = System.currentTimeMillis()
    // Example: existing orders 3 and 7 give 8, and a type with no tags gives 0 + 1 = 1.
    val sortOrder = requireDatabase().tagDao().getMaxSortOrder(type) + 1
    val entity = TagEntity().apply {
        userId = 1L
        this.name = name
        this.type = request.type
        this.tagOrder = sortOrder
        color = 0
        createdDate = now
    }
    // blockingGet blocks the calling thread until the insert yields the id used in the result.
    val id = requireDatabase().tagDao().insert(entity).blockingGet()
    val result = WebTagResultDto(id = id, name = name, type = request.type, order = sortOrder)
    LiveEventBus.get<String>("action_tag_changed").post("")
    return result
}

// 数据库未初始化时抛出异常
internal fun requireDatabase(): NoteDatabase =
    DatabaseProvider.database ?: throw IllegalStateException("DatabaseProvider not initialized")

/** How many live tags of [type] are named [name] (the DAO's name lookup: 0 or 1). */
internal fun TagDao.countByName(name: String, type: Int): Int =
    if (getTagByNameAndType(type, name) != null) 1 else 0

/** The largest tag order among the tags of [type] (the web's tags belong to user 1), 0 when none. */
internal fun TagDao.getMaxSortOrder(type: Int): Int =
    getTagList(type, 1L).maxOfOrNull { it.tagOrder } ?: 0
