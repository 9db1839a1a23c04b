/*
 * Builds a picker item per group, pairing its id and name with a book count.
 */
package com.lorrovik.data.repository

import com.lorrovik.data.dao.getGroupBookCounts

internal class LoadGroupInfosLambda(
    private val repository: BookGroupRepository
) {

    suspend fun invoke(): List<GroupPickerItem> {
        // Groups absent from the counts get 0 below; if a groupId repeats, associateBy keeps its
        // last count.
        val countMap = repository.groupDao.getGroupBookCounts().associateBy(
            { it.groupId },
            { it.bookCount }
        )
        return repository.groupDao.getGroups().map { entity ->
            GroupPickerItem(
                id = entity.id,
                name = entity.name,
                bookCount = countMap[entity.id] ?: 0,
            )
        }
    }

}
