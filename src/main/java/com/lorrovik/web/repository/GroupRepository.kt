package com.lorrovik.web.repository

import app.model2.GroupEntity2
import com.lorrovik.data.dao.deleteByGroupId
import com.lorrovik.data.dao.deleteGroup
import com.lorrovik.data.dao.getMinSortOrder
import provider.DatabaseProvider

/** The web server's reads and writes of shelf groups, through the data layer's group queries. */
object GroupRepository {

    private val database
        get() = DatabaseProvider.requireDatabase()

    /** The live group [id]; null when it is missing or deleted. */
    fun findGroupById(id: Long): GroupEntity2? = database.groupDao().findById(id)?.takeIf { it.isDeleted == 0 }

    /** The order a new group takes: before every live group, as the app's group editor places it. */
    fun nextOrder(): Int = database.groupDao().getMinSortOrder() - 1

    /** Takes every book out of group [id], stamped [now]. */
    fun deleteGroupBooks(id: Long, now: Long): Int = database.groupBookDao().deleteByGroupId(id, now)

    /** Marks group [id] deleted, stamped [now]. */
    fun deleteGroup(id: Long, now: Long): Int = database.groupDao().deleteGroup(id, now)
}
