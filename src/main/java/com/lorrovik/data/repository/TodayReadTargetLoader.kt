/*
 * Returns today's reading target from the repository's DAO, using the row stored for
 * todayStartMillis when one exists and otherwise building a fresh one from the daily reading-time
 * preference. The invoke operator lets callers run the loader as loader(), and only from a
 * coroutine.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.ReadTarget
import app.model2.ReadTargetEntity

internal class TodayReadTargetLoader(
    private val repository: ReadingTargetRepository,
    private val todayStartMillis: Long
) {
    suspend operator fun invoke(): Long {
        // A null entity sends control to the default path below.
        val entity = repository.dao.loadPageSuspend(todayStartMillis, 1)
        if (entity != null) {
            val readTarget = ReadTarget()
            readTarget.id = entity.id
            readTarget.target = entity.target
            readTarget.time = entity.time
            readTarget.type = entity.type
            readTarget.createdDateTime = entity.createdDateTime
            readTarget.updatedDateTime = entity.createdDateTime
            readTarget.isDeleted = entity.deleted
            // Only the target leaves this method; the other copied fields stay in the local
            // ReadTarget.
            return readTarget.target
        }
        // 今天还没有阅读目标时，按设置的每日阅读时长新建一个并保存
        val readTarget = ReadTarget()
        readTarget.time = todayStartMillis
        readTarget.target = repository.preferenceStore.sharedPreferences
            .getLong("latest_reading_time_of_day", 3600L)
        readTarget.type = 1
        val newEntity = ReadTargetEntity()
        newEntity.id = readTarget.id
        newEntity.time = readTarget.time
        newEntity.target = readTarget.target
        newEntity.type = readTarget.type
        // A nonzero id keeps the creation time and stamps the update time; an id of 0 takes the
        // current time as its creation time.
        if (newEntity.id != 0L) {
            newEntity.createdDateTime = readTarget.createdDateTime
            newEntity.updatedDateTime = System.currentTimeMillis()
        } else {
            newEntity.createdDateTime = System.currentTimeMillis()
        }
        newEntity.deleted = readTarget.isDeleted
        repository.dao.deleteItem(newEntity)
        return readTarget.target
    }
}
