package com.lorrovik.servers

import com.google.gson.JsonParser
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.standin.ObsidianServer
import com.lorrovik.standin.StandIns
import com.lorrovik.web.controller.ExportController
import com.lorrovik.web.dto.NoteExportContentSelectionDto
import com.lorrovik.web.dto.RemoteNoteExportRequestDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The desktop's Obsidian export over the plugin's HTTPS and self-signed certificate, at the address setting (this
 * machine): a wrong API key gets the routes' own errors; with the right one, the remote export stores the book's notes
 * as markdown in the folder the settings name, and the folders route lists that folder.
 */
@RunWith(RobolectricTestRunner::class)
class ObsidianExportTest {
    @After
    fun closeDatabase() = NewInstall.close()

    @Test
    fun remoteExportStoresTheNotesAndTheDirsRouteListsTheirFolder() = StandIns(0).use { servers ->
        val obsidian = servers.startObsidian()
        val app = App.instance
        NewInstall.temporaryUser()
        // the web tier reads the settings through its provider (NewInstall.close sets it back)
        provider.DatabaseProvider.context = app
        app.settings.setObsidianIpAddress("127.0.0.1")
        app.settings.obsidianApiKey = "wrong"
        app.settings.sp.edit().putString("obsidianDirName", "Reading").commit()
        val dune = NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            NoteRepository(app).addNote(Note().apply { bookId = dune; content = "Fear is the mind-killer." }).blockingAwait()
            dune
        }
        val routes = ExportController()
        val export = RemoteNoteExportRequestDto(listOf(dune), "obsidian", NoteExportContentSelectionDto(true, false, false))
        fun dirs() = JsonParser.parseString(NewInstall.offMain { routes.listObsidianDirs() }).asJsonObject
        fun exported() = JsonParser.parseString(NewInstall.offMain { routes.exportRemote(app, export) })
            .asJsonObject["data"].asJsonObject

        val refused = dirs()
        assertEquals(refused.toString(), 400, refused["code"].asInt)
        assertTrue(refused.toString(), "401" in refused["msg"].asString)
        val failed = exported()
        assertEquals(failed.toString(), 1, failed["failCount"].asInt)
        assertTrue(failed.toString(), "401" in failed["failedItems"].asJsonArray[0].asJsonObject["reason"].asString)

        app.settings.obsidianApiKey = ObsidianServer.KEY
        assertEquals(1, exported()["successCount"].asInt)
        val folder = dirs()["data"].asJsonArray.map { it.asJsonObject["name"].asString }
        assertEquals(listOf("Reading"), folder)
        // the notes page of the book, as "Reading/<its title>.md"
        val stored = obsidian.files("Reading/")
        assertEquals(stored.toString(), 1, stored.size)
        assertTrue(stored.keys.first(), stored.keys.first().endsWith(".md"))
        assertTrue(stored.values.first(), "Fear is the mind-killer." in stored.values.first())
    }
}
