/*
 * Renames a group to the trimmed request name and returns its list view, then posts a
 * group-changed event.
 */
package com.lorrovik.web.service

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.GroupUpdateRequest
import com.lorrovik.web.dto.WebGroupListDto
import app.error2.CodedException40001
import app.error2.CodedException40002
import provider.DatabaseProvider
import com.lorrovik.data.dao.updateName

suspend fun renameGroup(request: GroupUpdateRequest, id: Long): WebGroupListDto {
    // For example, "  A " is stored as "A", and an all-space name fails the blank check.
    val trimmed = request.name.trim()
    if (trimmed.isBlank()) throw CodedException40001("分组名称不能为空")
    val db = DatabaseProvider.database ?: throw IllegalStateException("DatabaseProvider not initialized")
    val group = db.groupDao().findById(id) ?: throw CodedException40002("分组不存在: $id")
    val now = System.currentTimeMillis()
    (DatabaseProvider.database ?: throw IllegalStateException("DatabaseProvider not initialized"))
        .groupDao().updateName(id, trimmed, now)
    // The group was read before the update, so its name is replaced with the new value, while
    // other fields come from that earlier read.
    val gvo = WebGroupService.loadGroupList(group).copy(name = trimmed)
    LiveEventBus.get<Any>("action_group_changed").post("")
    return gvo
}
