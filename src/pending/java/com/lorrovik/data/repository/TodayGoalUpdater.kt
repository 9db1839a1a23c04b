/*
 * Sets today's reading target in seconds by loading the record keyed by the start-of-day time and
 * changing it, or inserting a new type-1 ReadTarget when none exists.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.ReadTarget

class TodayGoalUpdater(
    private val repo: ReadingTargetRepository,
    private val todayStartMillis: Long,
    private val seconds: Long,
) {
    suspend fun update(): Any {
        val entity = repo.dao.loadPageSuspend(todayStartMillis, 1)
        // Either branch's value is returned, being the result of update or Unit after insert,
        // which is why the return type is Any.
        return if (entity != null) {
            // 今日目标已经存在,直接更新
            entity.target = seconds
            repo.dao.update(entity)
        } else {
            // 今日目标不存在,新增
            repo.dao.insert(
                ReadTarget().apply {
                    time = todayStartMillis
                    target = seconds
                    type = 1
                }.toEntity(),
            )
            Unit
        }
    }
}
