package com.lorrovik.data.repository

import app.shelf.ShelfMapper
import com.lorrovik.common.model.vo.Group

internal class LoadAllGroupsLambda(private val repository: BookGroupRepository) {

    fun invoke(): List<Group> {
        // Reads every group and maps the entities to Group value objects.
        return ShelfMapper.toVoList(repository.groupDao.getGroups())
    }
}
