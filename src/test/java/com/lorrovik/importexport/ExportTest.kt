package com.lorrovik.importexport

import android.content.Intent
import android.os.Build
import android.os.Environment
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.ExportPathProvider
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.standin.StandIns
import com.lorrovik.solnoro.ui.data.activity.export.BatchExportActivity
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity
import notes.model.NoteSourceType
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** The export screens on a new install, over books and notes saved through the app. */
@RunWith(RobolectricTestRunner::class)
class ExportTest {
    @After
    fun closeDatabase() = NewInstall.close()

    /** The note export screen's export writes the book's notes to a text file in the note export folder. */
    @Test
    fun noteExportWritesTheBooksNotesToAFile() {
        val app = App.instance
        NewInstall.temporaryUser()
        val dune = NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            NoteRepository(app).addNote(Note().apply { bookId = dune; content = "The spice must flow." }).blockingAwait()
            dune
        }
        val page = Robolectric.buildActivity(NoteExportActivity::class.java, Intent(app, NoteExportActivity::class.java).putExtra("bookId", dune))
            .setup().get()
        // On Android 10 and older the export folder lies on the external storage, with no folder picked through the
        // system's document picker, which Robolectric lacks; Robolectric runs SDK 35 only, so the test sets the
        // version the export reads while it runs.
        Environment.getExternalStorageDirectory().mkdirs()
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
        try {
            page.binding.exportButton.performClick()

            val dir = File(NewInstall.offMain { ExportPathProvider(app).noteTextDir().getPath() })
            // the file is created first, then written
            NewInstall.idleUntil("the exported notes") { dir.listFiles().orEmpty().any { it.readText().contains("The spice must flow.") } }
            val text = dir.listFiles()!!.single().readText()
            assertTrue(text, text.contains("Dune"))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }

    /**
     * The batch export host's notes entry opens the batch note export, whose export, with the text target picked and
     * no book chosen, writes one file per book into the export's folder.
     */
    @Test
    fun batchExportWritesOneFilePerBook() {
        val app = App.instance
        NewInstall.temporaryUser()
        NewInstall.offMain {
            for ((name, note) in listOf("Dune" to "The spice must flow.", "Emma" to "Badly done, Emma!")) {
                val id = app.bookRepository.addBookSync(Book().apply { this.name = name })
                NoteRepository(app).addNote(Note().apply { bookId = id; content = note }).blockingAwait()
            }
        }
        val host = Robolectric.buildActivity(BatchExportActivity::class.java).setup().get()
        host.binding.headerLayout.performClick()
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(NoteBatchExportActivity::class.java.name, opened.component!!.className)
        val page = Robolectric.buildActivity(NoteBatchExportActivity::class.java, opened).setup().get()
        val text = page.viewModel.itemList.indexOfFirst { it.id == NoteSourceType.TEXT.persistedId.toLong() }
        page.onItemSelected(0, text, page.viewModel.itemList[text])
        Environment.getExternalStorageDirectory().mkdirs()
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
        try {
            page.binding.exportButton.performClick()

            val dir = File(NewInstall.offMain { ExportPathProvider(app).noteTextDir().getPath() }, page.viewModel.exportName)
            NewInstall.idleUntil("one file per book") { dir.listFiles().orEmpty().count { it.length() > 0 } == 2 }
            val texts = dir.listFiles()!!.map { it.readText() }
            assertTrue(texts.toString(), texts.any { it.contains("The spice must flow.") } && texts.any { it.contains("Badly done, Emma!") })
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }

    /**
     * The batch note export's Yuque target, with the saved Yuque token and the Yuque stand-in at the setting's address:
     * the export makes the account's knowledge base once and sends each book's notes to it as one document.
     */
    @Test
    fun batchExportSendsEachBooksNotesToYuque() = StandIns(0).use { servers ->
        val app = App.instance
        NewInstall.temporaryUser()
        app.settings.sp.edit().putString(App.YUQUE_BASE_URL, servers.baseUrl() + "yuque/").putString("yuqueToken", "yq-token").commit()
        NewInstall.offMain {
            for ((name, note) in listOf("Dune" to "The spice must flow.", "Emma" to "Badly done, Emma!")) {
                val id = app.bookRepository.addBookSync(Book().apply { this.name = name })
                NoteRepository(app).addNote(Note().apply { bookId = id; content = note }).blockingAwait()
            }
        }
        val page = Robolectric.buildActivity(NoteBatchExportActivity::class.java).setup().get()
        val yuque = page.viewModel.itemList.indexOfFirst { it.id == NoteSourceType.YUQUE.persistedId.toLong() }
        page.onItemSelected(0, yuque, page.viewModel.itemList[yuque])
        page.binding.exportButton.performClick()

        NewInstall.idleUntil("a document per book") { servers.notes.posted("yuque").size == 3 }
        val posted = servers.notes.posted("yuque")
        assertTrue(posted[0].toString(), posted[0].getString("path").endsWith("/repos"))
        val docs = posted.drop(1).map { it.getJSONObject("body").getString("body") }
        assertTrue(docs.toString(), docs.any { "The spice must flow." in it } && docs.any { "Badly done, Emma!" in it })
    }
}
