package com.lorrovik.data.repository

import app.shelf.ShelfMapper
import com.lorrovik.common.model.vo.Group
import app.model2.GroupEntity2

internal class LoadAllGroupsLambda(private val repository: BookGroupRepository) {

    fun invoke(): List<Group> {
        // Reads every group and maps the entities to Group value objects.
        return ShelfMapper.toVoList(repository.groupDao.getGroups() as List<GroupEntity2>)
    }
}
