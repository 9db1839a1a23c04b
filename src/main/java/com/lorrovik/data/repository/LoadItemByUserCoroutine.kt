/*
 * Looks up a record by id and user through the repository's DAO and converts it with
 * ReadingSessionVoMapper.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.ReadTimeRecord
import mapper.ReadingSessionVoMapper
import com.lorrovik.data.dao.getValidRecord
import errors.BlankMessageException

class LoadItemByUserCoroutine(
    private val repository: ReadTimeRecordRepository,
    private val id: Long,
    private val userId: Long,
) {

    suspend operator fun invoke(): ReadTimeRecord {
        // A null lookup skips the mapper and throws BlankMessageException, so callers never
        // receive null.
        return repository.readTimeRecordDao.getValidRecord(id, userId)
            ?.let(ReadingSessionVoMapper::toVo) ?: throw BlankMessageException()
    }

}
