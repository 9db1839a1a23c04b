package mapper

import app.model2.BackupServerEntity
import com.lorrovik.common.model.vo.BackupServer

/**
 * The backup server as the backup_server row the account DAO writes: the reverse of
 * BackupServerRepository.toBackupServers, with the in-use flag stored as 1 or 0.
 */
fun BackupServer.toAccountEntity(): BackupServerEntity = BackupServerEntity().also {
    it.id = id
    it.title = title
    it.serverAddress = serverAddress
    it.account = account
    it.password = password
    it.isUsing = if (isUsing) 1 else 0
    it.createdDate = createdDateTime
    it.updatedDate = updatedDateTime
    it.isDeleted = isDeleted()
}
