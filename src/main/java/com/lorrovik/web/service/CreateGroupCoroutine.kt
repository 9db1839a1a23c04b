/*
 * Creates a group: trims and checks the name, takes the next order value, inserts the entity
 * through the group DAO, then posts a group-changed event and returns a DTO carrying the new id.
 * DatabaseProvider must be initialized first.
 */
package com.lorrovik.web.service

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.GroupCreateRequest
import com.lorrovik.web.dto.WebGroupListDto
import com.lorrovik.web.repository.GroupRepository
import app.model2.GroupEntity2
import app.error2.CodedException40001
import provider.DatabaseProvider

/** 新建分组:校验名称,写入分组表并通知分组已变更. */
class CreateGroupCoroutine(
  private val request: GroupCreateRequest,
) {
  suspend operator fun invoke(): WebGroupListDto {
    val name = request.name.trim()
    // Checked after trimming, so a name of only spaces is rejected too.
    if (name.isBlank()) {
      throw CodedException40001("分组名称不能为空")
    }
    val now = System.currentTimeMillis()
    val order = GroupRepository.nextOrder()
    val entity = GroupEntity2().apply {
      userId = 1
      this.name = name
      this.groupOrder = order
      isDeleted = 0
      lastSyncDate = 0
      createdDate = now
    }
    val database = DatabaseProvider.database
      ?: error("DatabaseProvider not initialized")
    val id = database.groupDao()
      .insert(entity)
    val dto = WebGroupListDto(id, name, false, 0, order, 0, now)
    // Posted only after the insert returns, so a failed insert posts nothing.
    LiveEventBus.get<Any>("action_group_changed").post("")
    return dto
  }
}
