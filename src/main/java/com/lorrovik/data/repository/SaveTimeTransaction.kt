/*
 * Reloads today's and this year's reading targets from the repository's database as one
 * transaction, reading both dates from the given time, then fires the supplied callback.
 */
package com.lorrovik.data.repository

import androidx.room.withTransaction

/**
 * `SaveTimeTransaction` 封装 阅读目标时间范围 保存流程。
 */
internal class SaveTimeTransaction(
    private val repository: ReadingTargetRepository,
    private val onCommitted: () -> Unit,
    private val time: HomeReadTime
) {

    /** 在一个数据库事务内先按当前时刻、再按当年重载数据，事务完成后才调用 onCommitted。*/
    suspend fun execute() {
        repository.database.withTransaction {
            val now = time.startOfDayMillis
            // Nested inside the outer transaction, so both loads commit or roll back together.
            repository.database.withTransaction { TodayReadTargetLoader(repository, now)() }
            val year = time.year
            repository.database.withTransaction { repository.loadYearTarget(year) }
        }
        // If either load throws, execution never reaches this line.
        onCommitted()
    }

}
