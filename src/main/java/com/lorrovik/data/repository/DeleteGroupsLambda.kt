/*
 * Deletes the given groups in one transaction: it checks that each exists, moves their books with
 * moveBooks, then removes each group's book links and the group row itself.
 */
package com.lorrovik.data.repository

import com.lorrovik.data.dao.deleteByGroupId
import com.lorrovik.data.dao.deleteGroup

internal class DeleteGroupsLambda(
    private val repository: BookGroupRepository,
    private val groupIds: List<Long>,
    private val isPlaceAtEnd: Boolean
) {

    fun invoke() {
        val targetGroupIds = BookGroupRepository.distinctIds(groupIds)
        // An empty id list fails here with IllegalArgumentException before any database work
        // starts.
        require(targetGroupIds.isNotEmpty()) { "请选择需要删除的分组" }
        repository.database.runInTransaction {
            targetGroupIds.forEach { groupId ->
                check(repository.groupDao.findById(groupId) != null) { "分组不存在: $groupId" }
            }
            // 先移出被删分组中的图书，再删除分组关系与分组
            repository.moveBooks(
                if (targetGroupIds.isEmpty()) emptyList()
                else repository.bookGroupDao.queryBookIdsByGroupIds(targetGroupIds).distinct(),
                !isPlaceAtEnd
            )
            targetGroupIds.forEach { groupId ->
                repository.bookGroupDao.deleteByGroupId(groupId)
                // A result other than exactly one deleted row throws, which rolls back every
                // change made in the transaction.
                check(repository.groupDao.deleteGroup(groupId) == 1) { "分组删除失败: $groupId" }
            }
        }
    }

}
