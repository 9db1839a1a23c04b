/*
 * Toggles a group's pinned state and returns its list view, returning early without writing or
 * posting an event when the group is already in the requested state. Pinning places the group
 * after the highest stored position, and unpinning resets its position to 0. After the write, the
 * group is read again, so the returned DTO reflects the stored values.
 */
package com.lorrovik.web.service

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.WebGroupListDto
import com.lorrovik.web.repository.BookCountRepository
import app.error2.CodedException40002
import provider.DatabaseProvider
import com.lorrovik.data.dao.updatePinStateAndOrder

suspend fun pinGroup(id: Long, pinned: Boolean): WebGroupListDto {
    val db = DatabaseProvider.database ?: throw IllegalStateException("DatabaseProvider not initialized")
    val group = db.groupDao().findById(id) ?: throw CodedException40002("分组不存在: $id")
    // Pinned is stored as an integer, and only 1 counts as pinned.
    val alreadyPinned = group.pinned == 1
    if (alreadyPinned == pinned) {
        return WebGroupService.loadGroupList(group)
    }
    val now = System.currentTimeMillis()
    // For example, a maximum position of 4 stores pin state 1 with position 5.
    if (pinned) {
        // A newly pinned group goes after the current highest position
        val nextPosition = BookCountRepository.queryMaxPosition() + 1
        (DatabaseProvider.database ?: throw IllegalStateException("DatabaseProvider not initialized"))
            .groupDao().updatePinStateAndOrder(id, 1, nextPosition, now)
    } else {
        (DatabaseProvider.database ?: throw IllegalStateException("DatabaseProvider not initialized"))
            .groupDao().updatePinStateAndOrder(id, 0, 0, now)
    }
    val updated = (DatabaseProvider.database ?: throw IllegalStateException("DatabaseProvider not initialized"))
        .groupDao().findById(id)!!
    val gvo = WebGroupService.loadGroupList(updated)
    LiveEventBus.get<Any>("action_group_changed").post("")
    return gvo
}
