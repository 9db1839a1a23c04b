package com.lorrovik.servers

import com.google.gson.JsonParser
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.SiYuanRepository
import com.lorrovik.standin.StandIns
import com.lorrovik.web.controller.ExportController
import com.lorrovik.web.dto.NoteExportContentSelectionDto
import com.lorrovik.web.dto.RemoteNoteExportRequestDto
import com.lorrovik.web.service.NoteBookExportOptionsLoader
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The desktop's SiYuan export options list the notebooks of the SiYuan kernel at the address and port the settings
 * hold; its remote export to "siyuan" stores a book's notes in the notebook last chosen, and one to "notion" stops at
 * the Notion sign-in, which no one has given.
 */
@RunWith(RobolectricTestRunner::class)
class SiYuanNotebooksTest {
    @After
    fun closeDatabase() = NewInstall.close()

    @Test
    fun exportOptionsListTheKernelsNotebooksAndTheRemoteExportFillsOne() = StandIns(0).use { servers ->
        val app = App.instance
        NewInstall.temporaryUser()
        // the web tier's export reads the settings through its provider (NewInstall.close sets it back)
        provider.DatabaseProvider.context = app
        app.settings.siYuanIpAddress = "127.0.0.1"
        app.settings.siYuanPortAddress = URL(servers.baseUrl()).port.toString()
        val options = NewInstall.offMain {
            runBlocking {
                SiYuanRepository(app).createNotebook("Reading notes")
                NoteBookExportOptionsLoader()()
            }
        }
        assertEquals(listOf("Reading notes"), options.map { it.name })

        app.settings.sp.edit().putString("lastExportSiYuanNotebookId", options[0].id).commit()
        val dune = NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            NoteRepository(app).addNote(Note().apply { bookId = dune; content = "Fear is the mind-killer." }).blockingAwait()
            dune
        }
        fun export(target: String) = JsonParser.parseString(NewInstall.offMain {
            ExportController().exportRemote(app, RemoteNoteExportRequestDto(listOf(dune), target, NoteExportContentSelectionDto(true, false, false)))
        }).asJsonObject["data"].asJsonObject
        assertEquals(1, export("siyuan")["successCount"].asInt)
        val doc = servers.siYuan.docs().getJSONObject(0)
        assertEquals(options[0].id, doc.getString("notebook"))
        assertTrue(doc.toString(), "Fear is the mind-killer." in doc.getString("markdown"))

        val notion = export("notion")["failedItems"].asJsonArray[0].asJsonObject
        assertEquals("Notion 授权已失效，请重新连接", notion["reason"].asString)
    }
}
