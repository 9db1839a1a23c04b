package com.lorrovik.solnoro.viewmodel.setting

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.App
import com.lorrovik.common.model.vo.BackupServer
import com.lorrovik.data.repository.BackupServerRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingleOrNull

/**
 * The WebDAV servers backups go to: the stored server, and the one being added or edited in the dialog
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

    val config: BackupServer get() = backupServer

    private val repository by lazy { BackupServerRepository() }

    fun load() {
        viewModelScope.launch {
            val stored = runCatching { repository.loadBackupServer().awaitSingleOrNull() }.getOrNull()
            servers.clear()
            if (stored != null && stored.id != 0L) servers.add(stored)
        }
    }

    /** Opens the dialog on a copy of [existing], or on a new server. */
    fun edit(existing: BackupServer?) {
        // a new server's address starts at the WebDAV server setting, by default the stand-in on this machine
        backupServer = existing?.copy() ?: BackupServer().apply { serverAddress = App.serverUrl(WEBDAV_URL, "dav/") }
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
