package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.BackupServer
import app.mapper2.ReadingMapper
import app.shelf.ShelfMapper

// 按 type 选择要执行的逻辑，any 为对应的仓库或要调用的函数
class DispatchingTask (
    @JvmField val type: Int,
    @JvmField val any: Any,
) : vn.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<Any>, app.ui.util2.Wwwwwwwwwwwwwwwwwwwww_2<Any, Any> {
    /**
     * Type 1 requires any to be a BackupServerRepository; every other type treats it as a
     * BookGroupRepository, and a mismatch throws ClassCastException.
     */
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(emitter: io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<Any>) {
        when (type) {
            1 -> {
                val bookDao = (any as BackupServerRepository).syncBookDao
                val backupServerEntity = bookDao.queryBackupServer()
                if (backupServerEntity != null) {
                    val syncBookVo = BackupServer()
                    syncBookVo.setId(backupServerEntity.id)
                    syncBookVo.setTitle(backupServerEntity.title)
                    syncBookVo.setServerAddress(backupServerEntity.serverAddress)
                    syncBookVo.setAccount(backupServerEntity.account)
                    syncBookVo.setPassword(backupServerEntity.password)
                    // The entity stores using as an int, so any nonzero value maps to true.
                    syncBookVo.setUsing(backupServerEntity.using != 0)
                    syncBookVo.setCreatedDateTime(backupServerEntity.createdDateTime)
                    syncBookVo.setUpdatedDateTime(backupServerEntity.updatedDateTime)
                    syncBookVo.setDeleted(backupServerEntity.deleted)
                    emitter.onSuccess(syncBookVo)
                } else {
                    // With no stored server, an empty BackupServer is emitted so subscribers still
                    // get a value.
                    emitter.onSuccess(BackupServer())
                }
            }

            else -> {
                val repository = any as BookGroupRepository
                val entities = repository.groupDao.allGroups
                val structs = ShelfMapper.toVoList(entities)
                // Each group runs its own book query, so n groups cost n + 1 queries.
                structs.forEach { group ->
                    val books = repository.bookDao.queryBookByGroupId(group.id)
                    group.books = kotlin.collections.Wwwwwwwwwwwwwwwwwww_2.Sssssssss(ReadingMapper.convertList(books))
                }
                emitter.onSuccess(structs)
            }
        }
    }

    override fun apply_2(t: Any): Any {
        when (type) {
            // These types need a DaoQueryDispatcher; all other types must hold a one-argument
            // function.
            0, 2, 3, 4, 5, 6, 8, 10, 11 -> {
                return (any as com.lorrovik.data.dao.DaoQueryDispatcher).invoke(t)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                return (any as (Any) -> Any).invoke(t)
            }
        }
    }

}
