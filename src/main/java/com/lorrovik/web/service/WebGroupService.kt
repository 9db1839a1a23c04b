/*
 * Builds a web list DTO for one group by copying its fields and counting its books in the
 * database, which must be initialized through DatabaseProvider before the call.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.WebGroupListDto
import app.model2.GroupEntity2
import provider.DatabaseProvider

object WebGroupService {

    suspend fun loadGroupList(group: GroupEntity2): WebGroupListDto {
        val groupId = group.id
        val db = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        // The count is the size of the returned id list, so a group with no books yields 0.
        val bookCount = db.bookDao().queryBookIdsByGroupId(groupId).size
        // isPinned is true only when pinned equals 1; any other value maps to false.
        return WebGroupListDto(
            id = group.id,
            name = group.name,
            isPinned = group.pinned == 1,
            order = group.groupOrder,
            pinOrder = group.pinOrder,
            bookCount = bookCount,
            createdTime = group.createdDate
        )
    }
}
