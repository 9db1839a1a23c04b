/*
 * Fetches a year's reading target through the DAO, builds a default ReadTarget with type 0 when no
 * row exists, and returns the target as an Int.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.ReadTarget
import reading2.SourceNames
import app.model2.ReadTargetEntity

/**
 * 加载指定年份的阅读目标。
 *
 * 如果该年份没有记录，则以默认目标值创建一条记录并保存。
 *
 * @param targetYear 要查询的目标年份
 * @return 该年份的目标值
 */
suspend fun ReadingTargetRepository.loadYearTarget(targetYear: Int): Int {
    // The year is passed as the Long time key, and a null row leaves result null, which triggers
    // the default path.
    var result = dao.loadPageSuspend(targetYear.toLong(), 0)?.let {
        ReadTarget().apply {
            id = it.id
            target = it.target
            time = it.time
            type = it.type
            createdDateTime = it.createdDateTime
            updatedDateTime = it.updatedDateTime
            isDeleted = it.deleted
        }
    }
    if (result == null) {
        result = ReadTarget().apply {
            time = targetYear.toLong()
            target = SourceNames.DEFAULT_READ_TARGET.toLong()
            type = 0
        }
        ReadTargetEntity().apply {
            id = result.id
            time = result.time
            target = result.target
            type = result.type
            // An id of 0 gets only a creation time; otherwise the existing creation time is kept
            // and the update time is stamped.
            if (id == 0L) {
                createdDateTime = System.currentTimeMillis()
            } else {
                createdDateTime = result.createdDateTime
                updatedDateTime = System.currentTimeMillis()
            }
            deleted = result.isDeleted
        }.run { dao.deleteItem(this) }
    }
    // toInt truncates any target outside the Int range.
    return result.target.toInt()
}
