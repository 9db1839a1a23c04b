/*
 * Converts a group to its entity on the IO dispatcher, sets its sort order, and saves it through
 * bookDao.
 */
package com.lorrovik.data.repository

import android.app.Application
import com.lorrovik.common.model.vo.Group
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.GroupMapper

/**
 * 保存图书分组，并返回最新的分组 id
 */
suspend fun BookGroupRepository.saveGroupSuspend(group: Group) =
    withContext(Dispatchers.IO) {
        val groupEntity = GroupMapper(context as Application).toEntity(group)
        // The sort order is one below getMaxOrder(0L), so a value of 5 gives 4.
        groupEntity.sortOrder = preferences.getMaxOrder(0L)
            .minus(1)
        this@saveGroupSuspend.bookDao.saveEntity(groupEntity)
    }
