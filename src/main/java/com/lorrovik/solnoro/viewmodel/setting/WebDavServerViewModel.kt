package com.lorrovik.solnoro.viewmodel.setting

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.lorrovik.App
import com.lorrovik.common.model.vo.BackupServer

/**
 * The WebDAV servers backups go to: the stored servers (the one in use among them), and the one being added or edited in the dialog
 * ([backupServer], also named [server], [activeServerEntity] and [config] by the dialog's listeners).
 */
class WebDavServerViewModel : ViewModel() {
    val servers = mutableStateListOf<BackupServer>()
    var isEditing by mutableStateOf(false)
    var isDialogShowing by mutableStateOf(false)
    var backupServer by mutableStateOf(BackupServer())
    var message by mutableStateOf<String?>(null)

    var server: BackupServer
        get() = backupServer
        set(value) {
            backupServer = value
        }

    val activeServerEntity: BackupServer get() = backupServer

    /** The stored servers, under the name the server switch reads them (switchBackupServerCoroutine). */
    val backupServerList: MutableList<BackupServer> get() = servers

    /** A new server for the add action's dialog, its address at the WebDAV server setting. */
    val newServer: BackupServer get() = BackupServer().apply { serverAddress = App.serverUrl(WEBDAV_URL, "dav/") }

    /** The copy of a stored server that the long press's edit opens the dialog on. */
    var editingServer = BackupServer()

    /** The empty list's hint, null while the list holds servers. */
    var emptyHint by mutableStateOf<String?>(null)

    val config: BackupServer get() = backupServer

    /** Opens the dialog on a copy of [existing], or on a new server. */
    fun edit(existing: BackupServer?) {
        // a new server's address starts at the WebDAV server setting, by default the stand-in on this machine
        backupServer = existing?.copy() ?: newServer
        isEditing = true
        isDialogShowing = true
    }

    fun dismiss() {
        isDialogShowing = false
        isEditing = false
    }

    companion object {
        /** Setting holding the WebDAV server's address that a new backup server starts with. */
        const val WEBDAV_URL = "webDavBaseUrl"
    }
}
