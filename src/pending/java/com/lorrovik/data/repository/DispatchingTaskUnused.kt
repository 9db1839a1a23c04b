package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.BackupServer
import app.mapper2.ReadingMapper
import app.shelf.ShelfMapper

// Members of DispatchingTask that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object DispatchingTaskUnused {
    fun case1(type: Int, any: Any, emitter: io.reactivex.MaybeEmitter<Any>): Any? = when (type) {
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
            else -> null
    }

}
