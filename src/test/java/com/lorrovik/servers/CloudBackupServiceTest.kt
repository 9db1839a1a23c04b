package com.lorrovik.servers

import android.content.Context
import com.app.common.config.BackupPrefs
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.common.service.backup.service.FetchBackupList
import com.lorrovik.common.service.backup.service.WebDavBackupService
import com.lorrovik.solnoro.service.CloudBackupService
import com.lorrovik.solnoro.ui.backup.activity.WebDavServerManagerActivity
import com.lorrovik.solnoro.viewmodel.setting.WebDavServerViewModel
import com.lorrovik.standin.StandIns
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The cloud backup service: with a WebDAV server saved on the server page (its address starts at the WebDAV setting),
 * a start uploads the backup to it (listed back by the stand-in) and the service stops itself; the backup's restore
 * puts the backed-up database, with what its write-ahead log holds, in place of the current one.
 */
@RunWith(RobolectricTestRunner::class)
class CloudBackupServiceTest {
    @After
    fun reset() {
        BackupPrefs.isBackingUp = false
        NewInstall.close()
    }

    @Test
    fun startUploadsTheBackupAndStopsAndItsRestoreReplacesTheDatabase() = StandIns(0).use { servers ->
        val app = App.instance
        NewInstall.temporaryUser()
        app.settings.sp.edit().putString(WebDavServerViewModel.WEBDAV_URL, servers.baseUrl() + "dav/").commit()
        val page = Robolectric.buildActivity(WebDavServerManagerActivity::class.java).setup().get()
        page.viewModel.edit(null)
        page.viewModel.backupServer.apply { title = "Stand-in"; account = "standin"; password = "standin"; isUsing = true }
        page.saveServer()
        NewInstall.idleUntil("the saved server") { page.viewModel.servers.isNotEmpty() }

        NewInstall.offMain { app.bookRepository.addBookSync(Book().apply { name = "Roadside Picnic" }) }
        // the backup holds this install's settings file (the settings store, a singleton, writes where the first test's app kept its files)
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit().putBoolean("backup_test", true).commit()
        val service = Robolectric.buildService(CloudBackupService::class.java).create().startCommand(0, 1).get()
        NewInstall.idleUntil("the backup") { shadowOf(service).isStoppedBySelf }
        assertFalse(BackupPrefs.isBackingUp)
        val server = WebDavBackupService(app, page.viewModel.servers[0])
        val backups = NewInstall.offMain { runBlocking { FetchBackupList(server)(this) } }
        assertEquals(1, backups.size)

        NewInstall.offMain {
            app.bookRepository.addBookSync(Book().apply { name = "Solaris" })
            runBlocking { server.restoreFile(backups[0]) }
        }
        // the restored database is the backed-up one: the book saved before the backup is back, the one added after is gone
        val names = NewInstall.offMain { runBlocking { BookRepository(app).queryAllBooks() }.map { it.name } }
        assertEquals(names.toString(), listOf("Roadside Picnic"), names)
    }

    /** A backup whose server can't be reached stops the service and leaves no backup marked as running. */
    @Test
    fun failedBackupClearsTheRunningFlag() {
        val app = App.instance
        NewInstall.temporaryUser()
        val servers = StandIns(0)
        app.settings.sp.edit().putString(WebDavServerViewModel.WEBDAV_URL, servers.baseUrl() + "dav/").commit()
        val page = Robolectric.buildActivity(WebDavServerManagerActivity::class.java).setup().get()
        page.viewModel.edit(null)
        page.viewModel.backupServer.apply { title = "Stand-in"; account = "standin"; password = "standin"; isUsing = true }
        page.saveServer()
        NewInstall.idleUntil("the saved server") { page.viewModel.servers.isNotEmpty() }
        servers.close()

        val service = Robolectric.buildService(CloudBackupService::class.java).create().startCommand(0, 1).get()
        NewInstall.idleUntil("the failed backup") { shadowOf(service).isStoppedBySelf }
        assertFalse(BackupPrefs.isBackingUp)
    }
}
