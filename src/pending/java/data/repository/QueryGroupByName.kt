/*
 * Calling the instance suspends while the repository's group DAO returns groups matching the
 * stored name.
 */
package data.repository

import app.book.entity.GroupEntity

// Coroutine block run by GroupRepository.queryGroupByName
class QueryGroupByName(private val repository: GroupRepository, private val name: String) {
    operator suspend fun invoke(): List<GroupEntity> {
        return repository.groupDao.queryGroupByName(name)
    }
}
