/*
 * Callable wrapper that, when invoked from a coroutine, returns the groups that the repository's
 * group DAO finds for the stored name.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Group

/**
 * Coroutine block of [GroupRepository.queryGroupByName].
 */
class QueryGroupByNameContinuation(
    private val groupRepository: GroupRepository,
    private val name: String,
) {

    suspend operator fun invoke(): List<Group> {
        return groupRepository.groupDao.queryGroupByName(name)
    }
}
