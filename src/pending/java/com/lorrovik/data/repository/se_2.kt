/*
 * Loads one user's reading-time record through the repository's DAO after a user-id check,
 * returning it as a view object.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.ReadTimeRecord
import mapper.toVo

/** 读取指定用户的阅读时长记录，并转换为视图对象。 */
internal class UserBookLoader(
    private val repository: ReadTimeRecordRepository,
    private val userId: Long,
) {
    suspend operator fun invoke(): ReadTimeRecord? {
        repository.checkUserId(userId)
        // When no row exists the DAO result is null, so null is returned and toVo runs only on a
        // found record.
        return repository.readTimeRecordDao.getReadTimeRecord(userId)?.toVo()
    }
}
