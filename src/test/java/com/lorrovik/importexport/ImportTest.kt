package com.lorrovik.importexport

import com.afollestad.materialdialogs.folderselector.FileChooserDialog
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.solnoro.ui.data.activity.FileLoadActivity
import com.lorrovik.solnoro.ui.data.activity.ImportActivity
import android.content.Intent
import com.google.gson.JsonParser
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.HanWangScanResultActivity
import com.lorrovik.web.controller.ImportController
import com.lorrovik.web.service.ImportService
import csv.CsvNoteParser
import com.lorrovik.data.helper.note_parse_helper.BookNoteParser
import com.yanzhenjie.andserver.http.multipart.MultipartFile
import com.lorrovik.standin.StandIns
import org.json.JSONArray
import org.json.JSONObject
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import kotlinx.coroutines.runBlocking

/** The import screens on a new install, over files made for the run. */
@RunWith(RobolectricTestRunner::class)
class ImportTest {
    @After
    fun closeDatabase() = NewInstall.close()

    /**
     * The Kindle clippings import: the file picked in its chooser is parsed into its books and notes, which the import
     * screen it opens writes to the database; the clippings screen then closes.
     */
    @Test
    fun clippingsFileIsImportedIntoTheDatabase() {
        val app = App.instance
        NewInstall.temporaryUser()
        val file = File(app.cacheDir, "My Clippings.txt").apply {
            writeText(
                "Dune (Frank Herbert)\n- Your Highlight on page 12 | Location 118-120 | Added on Monday, 3 March 2025 10:00:00\n\n" +
                    "The spice must flow.\n==========\n"
            )
        }
        val page = Robolectric.buildActivity(FileLoadActivity::class.java).setup().get()
        page.onFileSelection(FileChooserDialog.Builder(page).extensionsFilter("txt").build(), file)

        NewInstall.idleUntil("the import screen") { shadowOf(page).peekNextStartedActivity() != null }
        val hub = shadowOf(page).nextStartedActivity
        assertEquals(ImportActivity::class.java.name, hub.component!!.className)
        Robolectric.buildActivity(ImportActivity::class.java, hub).setup()

        NewInstall.idleUntil("the clippings screen to close") { page.isFinishing }
        val dune = NewInstall.offMain { runBlocking { app.bookRepository.queryAllBooks() } }.single { it.name == "Dune" }
        val notes = NewInstall.offMain { NoteRepository(app).getAllNotes(dune.id).blockingFirst() }
        assertEquals(listOf("The spice must flow."), notes.map { it.content })
    }

    /**
     * The HanWang import: a share link (the stand-in's page of a shared book) fills the scan result with the book's name
     * and introduction; its import hands the parsed notes to the import screen, which stores them.
     */
    @Test
    fun hanWangShareLinkIsImported() = StandIns(0).use { servers ->
        val app = App.instance
        NewInstall.temporaryUser()
        val link = servers.hanWang.add(
            JSONObject().put("name", "Dune").put("intro", "A desert planet.").put(
                "notes", JSONArray().put(JSONObject().put("position", "12").put("content", "Fear is the mind-killer.").put("idea", "The litany."))
            )
        )
        val page = Robolectric.buildActivity(HanWangScanResultActivity::class.java, Intent(app, HanWangScanResultActivity::class.java).putExtra("shareUrl", link))
            .setup().get()
        NewInstall.idleUntil("the shared book") { page.mViewModel.webBook.value != null }
        assertEquals("Dune", page.mViewModel.showName.value)
        assertEquals("A desert planet.", page.mViewModel.webBook.value!!.intro)

        page.mViewModel.importNote(page)
        val hub = shadowOf(page).nextStartedActivity
        assertEquals(ImportActivity::class.java.name, hub.component!!.className)
        Robolectric.buildActivity(ImportActivity::class.java, hub).setup()
        NewInstall.idleUntil("the stored book") { NewInstall.offMain { runBlocking { app.bookRepository.queryAllBooks() } }.any { it.name == "Dune" } }
        val dune = NewInstall.offMain { runBlocking { app.bookRepository.queryAllBooks() } }.single { it.name == "Dune" }
        val notes = NewInstall.offMain { NoteRepository(app).getAllNotes(dune.id).blockingFirst() }
        assertEquals(listOf("Fear is the mind-killer." to "The litany."), notes.map { it.content.trim() to it.idea.trim() })
    }

    /**
     * The import hub: pasted notes of a source it names (type 6, the "§ chapter / >> note" text) are parsed and handed
     * to the import list, which stores the book and its notes.
     */
    @Test
    fun importHubHandsPastedNotesToTheImportList() {
        val app = App.instance
        NewInstall.temporaryUser()
        val hub = Robolectric.buildActivity(BraroVexActivity::class.java, Intent(app, BraroVexActivity::class.java).putExtra("type", 6))
            .setup().get()
        hub.binding.etInput.setText("Dune\nFrank Herbert\n1条笔记\n\n\n§ Book One\n>> Fear is the mind-killer.\n")
        hub.binding.btnImport.performClick()

        NewInstall.idleUntil("the import list") { shadowOf(hub).peekNextStartedActivity() != null }
        val list = shadowOf(hub).nextStartedActivity
        assertEquals(ImportActivity::class.java.name, list.component!!.className)
        Robolectric.buildActivity(ImportActivity::class.java, list).setup()
        NewInstall.idleUntil("the stored book") { NewInstall.offMain { runBlocking { app.bookRepository.queryAllBooks() } }.any { it.name == "Dune" } }
        val dune = NewInstall.offMain { runBlocking { app.bookRepository.queryAllBooks() } }.single { it.name == "Dune" }
        val notes = NewInstall.offMain { NoteRepository(app).getAllNotes(dune.id).blockingFirst() }
        assertEquals(listOf("Fear is the mind-killer."), notes.map { it.content.trim() })
    }

    /**
     * The import hub's pasted WeChat Reading notes (type 4, the ">> note" text): an excerpt that holds only an image's
     * placeholder is passed over, and the note after it is stored.
     */
    @Test
    fun importHubPassesOverAnImageExcerptInPastedNotes() {
        val app = App.instance
        NewInstall.temporaryUser()
        val hub = Robolectric.buildActivity(BraroVexActivity::class.java, Intent(app, BraroVexActivity::class.java).putExtra("type", 4))
            .setup().get()
        hub.binding.etInput.setText("Dune\nFrank Herbert\n\n◆ Book One\n\n>> \uFFFC\n\n>> Fear is the mind-killer.\n")
        hub.binding.btnImport.performClick()

        NewInstall.idleUntil("the import list") { shadowOf(hub).peekNextStartedActivity() != null }
        Robolectric.buildActivity(ImportActivity::class.java, shadowOf(hub).nextStartedActivity).setup()
        NewInstall.idleUntil("the stored book") { NewInstall.offMain { runBlocking { app.bookRepository.queryAllBooks() } }.any { it.name == "Dune" } }
        val dune = NewInstall.offMain { runBlocking { app.bookRepository.queryAllBooks() } }.single { it.name == "Dune" }
        val notes = NewInstall.offMain { NoteRepository(app).getAllNotes(dune.id).blockingFirst() }
        assertEquals(listOf("Fear is the mind-killer."), notes.map { it.content.trim() })
    }

    /**
     * The import hub as the app opens it (no type): its BOOX source shows its tip, whose confirm picks a file; the
     * picked export goes to the BOOX loader and on to the import list, which stores the book and its note.
     */
    @Test
    fun importHubRoutesAPickedFileToItsSourcesLoader() {
        val app = App.instance
        NewInstall.temporaryUser()
        val file = File(app.cacheDir, "boox.txt").apply {
            writeText("读书笔记 | <<Dune>> Frank Herbert\n2025-03-03 10:00\nFear is the mind-killer.\n-------------------\n")
        }
        val hub = Robolectric.buildActivity(BraroVexActivity::class.java, Intent(app, BraroVexActivity::class.java).putExtra("src", "").putExtra("type", -1))
            .setup().get()
        hub.binding.sourceButtons[2].performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        val picker = shadowOf(hub).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(hub).nextStartedActivity.action)
        shadowOf(hub).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))

        NewInstall.idleUntil("the import list") { shadowOf(hub).peekNextStartedActivity() != null }
        val list = shadowOf(hub).nextStartedActivity
        assertEquals(ImportActivity::class.java.name, list.component!!.className)
        Robolectric.buildActivity(ImportActivity::class.java, list).setup()
        NewInstall.idleUntil("the stored book") { NewInstall.offMain { runBlocking { app.bookRepository.queryAllBooks() } }.any { it.name == "Dune" } }
        val dune = NewInstall.offMain { runBlocking { app.bookRepository.queryAllBooks() } }.single { it.name == "Dune" }
        val notes = NewInstall.offMain { NoteRepository(app).getAllNotes(dune.id).blockingFirst() }
        assertEquals(listOf("Fear is the mind-killer."), notes.map { it.content })
    }

    /**
     * The desktop's import: a clippings file uploaded as an import task is parsed; its commit into a book chosen on the
     * desktop adds the notes to that stored book rather than to a new copy of it.
     */
    @Test
    fun desktopImportCommitAddsTheNotesToTheChosenBook() {
        val app = App.instance
        NewInstall.temporaryUser()
        val shelf = NewInstall.offMain { app.bookRepository.addBookSync(Book().apply { name = "Dune, the novel" }) }
        val clippings = "Dune (Frank Herbert)\n- Your Highlight on page 12 | Location 118-120 | Added on Monday, 3 March 2025 10:00:00\n\n" +
            "The spice must flow.\n==========\n"
        // the upload as the web server hands it over: its name and its bytes
        val upload = java.lang.reflect.Proxy.newProxyInstance(MultipartFile::class.java.classLoader, arrayOf(MultipartFile::class.java)) { _, method, _ ->
            when (method.name) {
                "getFilename" -> "My Clippings.txt"
                "getStream" -> clippings.byteInputStream()
                "hashCode" -> 0
                else -> null
            }
        } as MultipartFile
        val routes = ImportController()
        val taskId = JsonParser.parseString(routes.createImportTask(app, upload)).asJsonObject["data"].asJsonObject["taskId"].asString
        NewInstall.idleUntil("the parsed task") { ImportService.taskCache[taskId]?.status == "succeeded" }
        NewInstall.offMain {
            routes.commitImportTask(app, taskId, """{"books":[{"index":0,"noteIndexes":[0],"targetBookId":$shelf}]}""")
        }

        val books = NewInstall.offMain { runBlocking { app.bookRepository.queryAllBooks() } }
        assertEquals(listOf("Dune, the novel"), books.map { it.name })
        val notes = NewInstall.offMain { NoteRepository(app).getAllNotes(shelf).blockingFirst() }
        assertEquals(listOf("The spice must flow."), notes.map { it.content })
    }

    /** The CSV notes import (kind 15): rows without a time (key 0) are each their own note. */
    @Test
    fun csvNotesWithoutATimeAreEachKept() {
        val rows = "key,chapter,text,notes,bookName,bookAuthor\n0,1,The spice must flow.,,Dune,Frank Herbert\n" +
            "0,1,Fear is the mind-killer.,Litany,Dune,Frank Herbert\n"
        val dune = CsvNoteParser(15, listOf(rows)).parse().single()
        assertEquals(listOf("The spice must flow.", "Fear is the mind-killer."), dune.noteList.map { it.content })
    }

    /** The ruled text import (type 2: a header, a rule, "◆" chapters, "▪" notes): a note also found in the one before is kept. */
    @Test
    fun ruledNotesKeepANoteThatTheNoteBeforeHolds() {
        val text = "Dune - Frank Herbert (notes)\n\n" + "\u2500".repeat(15) +
            "\n◆ Book One\n\n▪ I must not fear. Fear is the mind-killer.\n\n▪ Fear is the mind-killer.\n"
        val dune = BookNoteParser(text, 2).apply { bookName = "" }.getNoteList().single()
        assertEquals(listOf("I must not fear. Fear is the mind-killer.", "Fear is the mind-killer."), dune.noteList.map { it.content })
    }
}
