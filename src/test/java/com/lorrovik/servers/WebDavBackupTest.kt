package com.lorrovik.servers

import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.service.backup.service.FetchBackupList
import com.lorrovik.common.service.backup.service.WebDavBackupService
import com.lorrovik.common.service.backup.service.uploadBackupFile
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.solnoro.viewmodel.setting.WebDavServerViewModel
import com.lorrovik.standin.StandIns
import com.thegrizzlylabs.sardineandroid.impl.SardineException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The WebDAV backup against its stand-in: a server added on the server page (its address starts at the WebDAV
 * setting) takes the uploaded backup, lists it, and its restore brings back the backed-up books; a server that
 * refuses the account answers the upload with 401.
 */
@RunWith(RobolectricTestRunner::class)
class WebDavBackupTest {
    @After
    fun closeDatabase() = NewInstall.close()

    @Test
    fun backupIsUploadedListedAndRestored() = StandIns(0).use { servers ->
        val app = App.instance
        NewInstall.temporaryUser()
        app.settings.sp.edit().putString(WebDavServerViewModel.WEBDAV_URL, servers.baseUrl() + "dav/").commit()
        val page = WebDavServerViewModel()
        page.edit(null)
        val server = page.backupServer.apply { title = "Stand-in"; account = "standin"; password = "standin" }
        NewInstall.offMain { app.bookRepository.addBookSync(Book().apply { name = "Dune" }) }
        assertEquals(servers.baseUrl() + "dav/", server.serverAddress)
        val service = WebDavBackupService(app, server)
        val backups = NewInstall.offMain {
            runBlocking {
                service.uploadBackupFile()
                FetchBackupList(service)(this)
            }
        }
        assertEquals(1, backups.size)
        NewInstall.offMain {
            app.bookRepository.addBookSync(Book().apply { name = "Solaris" })
            runBlocking { service.restoreFile(backups[0]) }
        }
        NoteDatabase.destroyInstance()
        val names = NewInstall.offMain { runBlocking { BookRepository(app).queryAllBooks() }.map { it.name } }
        // the restored database is the backed-up one: the book added after the backup is gone
        assertFalse(names.toString(), "Solaris" in names)

        server.serverAddress = servers.baseUrl() + "dav401/"
        val refused = NewInstall.offMain {
            runCatching { runBlocking { WebDavBackupService(app, server).uploadBackupFile() } }.exceptionOrNull()
        }
        assertEquals(401, (refused as SardineException).statusCode)
    }
}
