package com.lorrovik.importexport

import com.afollestad.materialdialogs.folderselector.FileChooserDialog
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.solnoro.ui.data.activity.FileLoadActivity
import com.lorrovik.solnoro.ui.data.activity.ImportActivity
import android.content.Intent
import com.lorrovik.solnoro.ui.data.activity.import_note.HanWangScanResultActivity
import com.lorrovik.standin.StandIns
import org.json.JSONArray
import org.json.JSONObject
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
}
