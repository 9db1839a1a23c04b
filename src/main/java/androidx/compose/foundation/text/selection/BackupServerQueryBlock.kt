package androidx.compose.foundation.text.selection

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model2.BackupServerEntity

/**
 * The app's query block of a Room Maybe (R8 put the merged lambda in this package); [id] names the block. The one
 * built, 27, reads the backup servers that are not deleted (the backup server DAO's getAll), for the WebDAV server
 * page's list (WebDavBackupPresenter.startBackup).
 */
class BackupServerQueryBlock(private val id: Int) : (SQLiteConnection) -> Any? {

    override fun invoke(connection: SQLiteConnection): Any? =
        connection.prepare("select * from backup_server where is_deleted=0").use { stmt ->
            val servers = ArrayList<BackupServerEntity>()
            while (stmt.step()) {
                servers += BackupServerEntity().apply {
                    id = stmt.getLong(getColumnIndexOrThrow(stmt, "id"))
                    title = stmt.text("title")
                    serverAddress = stmt.text("server_address")
                    account = stmt.text("account")
                    password = stmt.text("password")
                    isUsing = stmt.getLong(getColumnIndexOrThrow(stmt, "is_using")).toInt()
                    createdDate = stmt.getLong(getColumnIndexOrThrow(stmt, "created_date"))
                    updatedDate = stmt.getLong(getColumnIndexOrThrow(stmt, "updated_date"))
                    lastSyncDate = stmt.getLong(getColumnIndexOrThrow(stmt, "last_sync_date"))
                    isDeleted = stmt.getLong(getColumnIndexOrThrow(stmt, "is_deleted")).toInt()
                }
            }
            servers
        }

    private fun SQLiteStatement.text(column: String): String {
        val index = getColumnIndexOrThrow(this, column)
        return if (isNull(index)) "" else getText(index)
    }
}
