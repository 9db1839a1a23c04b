package com.lorrovik.web.service

import com.lorrovik.web.dto.WebGroupListDto
import app.model2.GroupEntity2
import provider.DatabaseProvider

object WebGroupService {

    suspend fun loadGroupList(group: GroupEntity2): WebGroupListDto {
        val groupId = group.id
        // Throws IllegalStateException while DatabaseProvider.database is null.
        val db = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        val bookCount = db.chapterDao().count(groupId)
        // isDefault is true only when flag equals 1; any other flag maps to false.
        return WebGroupListDto(
            id = group.id,
            name = group.name,
            isDefault = group.flag == 1,
            order = group.order,
            type = group.type,
            bookCount = bookCount,
            updateTime = group.updateTime
        )
    }
}
