package com.lorrovik.data.repository

import app.shelf.ShelfMapper
import com.lorrovik.common.model.vo.Group
import app.model2.GroupEntity2
import mapper.toModel

internal class LoadAllGroupsLambda(private val repository: BookGroupRepository) {

    fun invoke(): List<Group> {
        // Reads every group and maps the entities to Group value objects.
        val groups = ShelfMapper.toVoList(repository.groupDao.getGroups() as List<GroupEntity2>)
        // Each group holds its live books, in the group's book order (the group list shows their count).
        groups.forEach { group ->
            val ids = repository.bookGroupDao.queryBookIdsByGroupIds(listOf(group.id))
            if (ids.isNotEmpty()) {
                val books = repository.bookDao.getBooksByIds(ids).associateBy { it.id }
                ids.mapNotNullTo(group.books) { books[it]?.toModel() }
            }
        }
        return groups
    }
}
