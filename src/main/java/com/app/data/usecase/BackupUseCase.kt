package com.app.data.usecase

import com.lorrovik.common.model.vo.BackupServer
import com.lorrovik.data.repository.BackupServerRepository
import io.reactivex.Maybe

/** The backup configuration the cloud backup service runs with: the WebDAV server in use. */
class BackupUseCase(private val repository: BackupServerRepository) {

    /** The server in use; one with id 0 when none has been set. */
    fun loadBackupConfig(): Maybe<BackupServer> = repository.loadBackupServer()
}
