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
import com.lorrovik.common.model.vo.Review
import com.lorrovik.data.repository.ReviewRepository
import com.lorrovik.data.repository.SiYuanRepository
import com.lorrovik.data.repository.VaultRepository
import com.lorrovik.web.controller.ExportController
import com.lorrovik.web.dto.LocalNoteExportRequestDto
import com.lorrovik.web.dto.NoteExportContentSelectionDto
import com.yanzhenjie.andserver.http.HttpResponse
import com.lorrovik.standin.ObsidianServer
import com.lorrovik.standin.StandIns
import com.lorrovik.solnoro.ui.data.activity.export.BatchExportActivity
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity
import com.lorrovik.solnoro.ui.data.activity.export.getBookList
import com.lorrovik.solnoro.viewmodel.data.export.NotionExportViewModel
import notes.model.NoteSourceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import android.widget.EditText
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.common.model.dto.siyuan.NoteBookDto
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton

/** The export screens on a new install, over books and notes saved through the app. */
@RunWith(RobolectricTestRunner::class)
class ExportTest {
    @After
    fun closeDatabase() = NewInstall.close()

    /** The note export screen's export writes the book's notes to a text file, under the typed name, in the note export folder. */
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
            page.binding.fileNameInput.setText("Dune notes")
            page.binding.exportButton.performClick()

            val dir = File(NewInstall.offMain { ExportPathProvider(app).noteTextDir().getPath() })
            // the file is created first, then written
            NewInstall.idleUntil("the exported notes") { dir.listFiles().orEmpty().any { it.readText().contains("The spice must flow.") } }
            val file = dir.listFiles()!!.single()
            assertEquals("Dune notes.txt", file.name)
            assertTrue(file.readText(), file.readText().contains("Dune"))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }

    /** The note export's book picker: with one book ticked, the book ticked next is the one the export takes. */
    @Test
    fun noteExportTakesTheBookTickedLast() {
        val app = App.instance
        NewInstall.temporaryUser()
        NewInstall.offMain { listOf("Dune", "Emma").forEach { name -> app.bookRepository.addBookSync(Book().apply { this.name = name }) } }
        val page = Robolectric.buildActivity(NoteExportActivity::class.java, Intent(app, NoteExportActivity::class.java)).setup().get()
        page.viewModel.getBookList("")
        val selector = { page.supportFragmentManager.findFragmentByTag("BookSelectorDialog") as BookSelectorDialog? }
        NewInstall.idleUntil("the book list") { selector()?.isResumed == true && selector()!!.filteredBooks.size == 2 }
        fun lists(view: View): List<RecyclerView> = (view as? RecyclerView)?.let(::listOf)
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { lists(group.getChildAt(it)) } }.orEmpty()
        val books = lists(selector()!!.requireView()).mapNotNull { it.adapter as? BaseQuickAdapter<*, *> }.first { it.data.isNotEmpty() }
        val (first, next) = selector()!!.filteredBooks.map { it.id }
        books.onItemClickListener.onItemClick(books, selector()!!.requireView(), 0)
        books.onItemClickListener.onItemClick(books, selector()!!.requireView(), 1)
        assertEquals(listOf(first, next), selector()!!.filteredBooks.filter { it.isChecked }.map { it.id })
        assertEquals(next, page.viewModel.book.id)
    }

    /**
     * The note export screen's other targets, each picked in its target menu: the book's notes go to the SiYuan notebook
     * added and picked in the notebook selector, to the Obsidian folder last used, at the typed address and key, and to Yuque with the typed token
     * (their stand-ins hold them); Notion and OneNote, with no one signed in, stop at their sign-in's message.
     */
    @Test
    fun noteExportSendsTheBookToEachTarget() = StandIns(0).use { servers ->
        val obsidian = servers.startObsidian()
        val app = App.instance
        NewInstall.temporaryUser()
        app.settings.siYuanIpAddress = "127.0.0.1"
        app.settings.siYuanPortAddress = URL(servers.baseUrl()).port.toString()
        app.settings.sp.edit().putString(App.YUQUE_BASE_URL, servers.baseUrl() + "yuque/").putString("obsidianDirName", "Reading").commit()
        val dune = NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            NoteRepository(app).addNote(Note().apply { bookId = dune; content = "The spice must flow." }).blockingAwait()
            dune
        }
        val page = Robolectric.buildActivity(NoteExportActivity::class.java, Intent(app, NoteExportActivity::class.java).putExtra("bookId", dune))
            .setup().get()
        fun pick(target: NoteSourceType) {
            val items = page.viewModel.menuItems.value
            val index = items.indexOfFirst { it.id == target.persistedId.toLong() }
            page.onItemSelected(0, index, items[index])
        }

        // no notebook yet: the export lists the kernel's notebooks, the selector's add button names a new one, which
        // the kernel makes and the selector lists; picking it exports into it
        pick(NoteSourceType.SIYUAN)
        page.binding.exportButton.performClick()
        NewInstall.idleUntil("the notebook selector") { page.itemSelectorDialog?.isResumed == true }
        val selector = page.itemSelectorDialog!!
        selector.viewModel.cancelButton.performClick()
        val made = addNotebook(selector)
        NewInstall.idleUntil("the SiYuan document") { servers.siYuan.docs().length() == 1 }
        assertEquals(made.id, servers.siYuan.docs().getJSONObject(0).getString("notebook"))
        assertTrue("The spice must flow." in servers.siYuan.docs().getJSONObject(0).getString("markdown"))

        pick(NoteSourceType.OBSIDIAN)
        page.binding.addressInput.setText("127.0.0.1")
        page.binding.keyInput.setText(ObsidianServer.KEY)
        page.binding.exportButton.performClick()
        NewInstall.idleUntil("the Obsidian file") { obsidian.files("Reading/").size == 1 }
        assertTrue("The spice must flow." in obsidian.files("Reading/").values.single())

        pick(NoteSourceType.YUQUE)
        page.binding.tokenInput.setText("yq-token")
        page.binding.exportButton.performClick()
        NewInstall.idleUntil("the Yuque document") { servers.notes.posted("yuque").size == 2 }
        assertTrue("The spice must flow." in servers.notes.posted("yuque")[1].getJSONObject("body").getString("body"))

        pick(NoteSourceType.NOTION)
        page.binding.exportButton.performClick()
        assertEquals("导出前请先连接 Notion", ShadowToast.getTextOfLatestToast())
        pick(NoteSourceType.ONENOTE)
        page.binding.exportButton.performClick()
        NewInstall.idleUntil("the Microsoft sign-in") { ShadowToast.getTextOfLatestToast() == app.getString(com.lorrovik.solnoro.R.string.login_first) }
    }

    /** The note export's API key dialog: Done keeps the typed key and closes the dialog. */
    @Test
    fun noteExportKeyDialogClosesOnDone() {
        val app = App.instance
        NewInstall.temporaryUser()
        val page = Robolectric.buildActivity(NoteExportActivity::class.java, Intent(app, NoteExportActivity::class.java)).setup().get()
        page.binding.apiButton.performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.findViewById<EditText>(com.lorrovik.solnoro.R.id.et_key).setText("key-1")
        dialog.getActionButton(WhichButton.POSITIVE).performClick()

        assertEquals("key-1", page.viewModel.apiKey)
        assertFalse(dialog.isShowing)
    }

    /**
     * Names a notebook "Reading notes" through the SiYuan notebook [selector]'s add button and its name dialog, checks that
     * the kernel (its stand-in) made it, and picks it in the selector, which lists it.
     */
    private fun addNotebook(selector: ItemSelectorDialog): NoteBookDto {
        selector.viewModel.cancelButton.performClick()
        NewInstall.idleUntil("the notebook's name dialog") {
            (ShadowDialog.getLatestDialog() as? MaterialDialog)?.findViewById<EditText>(com.lorrovik.solnoro.R.id.et_name) != null
        }
        val naming = ShadowDialog.getLatestDialog() as MaterialDialog
        naming.findViewById<EditText>(com.lorrovik.solnoro.R.id.et_name).setText("Reading notes")
        naming.getActionButton(WhichButton.POSITIVE).performClick()
        NewInstall.idleUntil("the new notebook listed") {
            selector.viewModel.gridView.findViewHolderForAdapterPosition(0)?.itemView
                ?.findViewById<android.widget.TextView>(com.lorrovik.solnoro.R.id.tv_item_title)?.text?.toString() == "Reading notes"
        }
        val made = NewInstall.offMain { runBlocking { SiYuanRepository(App.instance).listNotebooks() } }.single()
        assertEquals("Reading notes", made.name)
        selector.viewModel.gridView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return made
    }

    /**
     * The book batch export's check (its screen throws as it opens on a new install: README, "Hidden strings") takes a
     * one-letter file name for the CSV target.
     */
    @Test
    fun bookBatchExportTakesAOneLetterName() {
        val model = NotionExportViewModel().apply { notionStateLiveData.value = 0; exportName = "a" }
        assertEquals(Pair(true, ""), model.checkExportParams())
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
     * The batch note export's remote targets, over two saved books: with the token typed in the form and the Yuque
     * stand-in at the setting's address, the export makes the account's knowledge base once and sends each book's notes
     * to it as one document; at the addresses, port and key typed on the form (none saved), the SiYuan notebook added and
     * picked in the notebook selector (kept as the last one, ticked when it lists them again) and the Obsidian folder
     * picked from the vault's folders (the last one exported to ticked) take a document each book (their stand-ins hold
     * them), and a wrong typed address gets its message, a vault not reached its own; another kernel's port typed,
     * its notebooks are listed and the one picked there takes the documents, and a kernel not reached gets the network
     * message; Notion and OneNote, with no one signed in, stop at their sign-in's message.
     */
    @Test
    fun batchExportSendsEachBooksNotesToItsTarget() = StandIns(0).use { servers ->
        val obsidian = servers.startObsidian()
        val app = App.instance
        NewInstall.temporaryUser()
        app.settings.sp.edit().putString(App.YUQUE_BASE_URL, servers.baseUrl() + "yuque/").putString("obsidianDirName", "Reading").commit()
        NewInstall.offMain {
            for ((name, note) in listOf("Dune" to "The spice must flow.", "Emma" to "Badly done, Emma!")) {
                val id = app.bookRepository.addBookSync(Book().apply { this.name = name })
                NoteRepository(app).addNote(Note().apply { bookId = id; content = note }).blockingAwait()
            }
        }
        val page = Robolectric.buildActivity(NoteBatchExportActivity::class.java).setup().get()
        fun export(target: NoteSourceType) {
            val index = page.viewModel.itemList.indexOfFirst { it.id == target.persistedId.toLong() }
            page.onItemSelected(0, index, page.viewModel.itemList[index])
            page.binding.exportButton.performClick()
        }
        fun both(texts: List<String>) = texts.any { "The spice must flow." in it } && texts.any { "Badly done, Emma!" in it }

        page.binding.tokenEdit.setText("yq-token")
        export(NoteSourceType.YUQUE)
        NewInstall.idleUntil("a document per book") { servers.notes.posted("yuque").size == 3 }
        val posted = servers.notes.posted("yuque")
        assertTrue(posted[0].toString(), posted[0].getString("path").endsWith("/repos"))
        assertTrue(posted.toString(), both(posted.drop(1).map { it.getJSONObject("body").getString("body") }))

        page.binding.fieldAEdit.setText("127.0.0.256")
        export(NoteSourceType.SIYUAN)
        NewInstall.idleUntil("the address's message") { ShadowToast.getTextOfLatestToast() == "你输入的 IP 地址有误，请检查并重新输入" }
        page.binding.fieldAEdit.setText("127.0.0.1")
        page.binding.fieldBEdit.setText(URL(servers.baseUrl()).port.toString())
        export(NoteSourceType.SIYUAN)
        NewInstall.idleUntil("the notebook selector") { page.bookSelectorDialog?.isResumed == true }
        val made = addNotebook(page.bookSelectorDialog!!)
        NewInstall.idleUntil("a SiYuan document per book") { servers.siYuan.docs().length() == 2 }
        assertEquals(app.settings.lastExportSuYuanNotebookId, made.id)
        assertTrue(both((0 until 2).map { servers.siYuan.docs().getJSONObject(it).getString("markdown") }))
        val picked = page.bookSelectorDialog
        export(NoteSourceType.SIYUAN)
        NewInstall.idleUntil("the last notebook ticked") {
            page.bookSelectorDialog.let { it !== picked && it?.isResumed == true } && page.bookSelectorDialog!!.viewModel.gridView.findViewHolderForAdapterPosition(0)
                ?.itemView?.findViewById<android.widget.CompoundButton>(com.lorrovik.solnoro.R.id.cb_selector_book)?.isChecked == true
        }
        val first = page.bookSelectorDialog
        StandIns(0).use { other ->
            page.binding.fieldBEdit.setText(URL(other.baseUrl()).port.toString())
            export(NoteSourceType.SIYUAN)
            NewInstall.idleUntil("the other kernel's notebooks") { page.bookSelectorDialog.let { it !== first && it?.isResumed == true } }
            addNotebook(page.bookSelectorDialog!!)
            NewInstall.idleUntil("a SiYuan document per book there") { other.siYuan.docs().length() == 2 }
        }
        export(NoteSourceType.SIYUAN)
        NewInstall.idleUntil("the network message") { ShadowToast.getTextOfLatestToast() == app.getString(com.lorrovik.solnoro.R.string.net_error) }

        page.binding.fieldDEdit.setText("127.0.0.1")
        page.binding.fieldEEdit.setText(ObsidianServer.KEY)
        app.settings.setObsidianIpAddress("127.0.0.1")
        app.settings.obsidianApiKey = ObsidianServer.KEY
        NewInstall.offMain { runBlocking { for (dir in listOf("Clippings", "Reading")) VaultRepository(app).uploadVaultFile("", dir, "seen.md") } }
        export(NoteSourceType.OBSIDIAN)
        NewInstall.idleUntil("the vault's folders, the last one ticked") {
            page.itemSelectorDialog?.isResumed == true && page.itemSelectorDialog!!.viewModel.gridView.findViewHolderForAdapterPosition(1)
                ?.itemView?.findViewById<android.widget.CompoundButton>(com.lorrovik.solnoro.R.id.cb_selector_book)?.isChecked == true
        }
        page.itemSelectorDialog!!.viewModel.gridView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        NewInstall.idleUntil("an Obsidian file per book") { obsidian.files("Clippings/").size == 3 }
        assertTrue(both(obsidian.files("Clippings/").values.toList()))
        assertEquals("Clippings", app.settings.lastExportObsidianDirName)
        obsidian.close()
        export(NoteSourceType.OBSIDIAN)
        NewInstall.idleUntil("the vault's refusal") { ShadowToast.getTextOfLatestToast() == app.getString(com.lorrovik.solnoro.R.string.obsidian_connect_error) }

        export(NoteSourceType.NOTION)
        NewInstall.idleUntil("Notion's sign-in") { ShadowToast.getTextOfLatestToast() == "Notion 授权已失效，请重新连接" }
        export(NoteSourceType.ONENOTE)
        NewInstall.idleUntil("the Microsoft sign-in") { ShadowToast.getTextOfLatestToast() == app.getString(com.lorrovik.solnoro.R.string.login_first) }
    }

    /** The desktop's local export of one book's notes and reviews comes as a zip named after the book. */
    @Test
    fun desktopLocalExportNamesTheZipAfterTheBook() {
        val app = App.instance
        NewInstall.temporaryUser()
        val dune = NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            NoteRepository(app).addNote(Note().apply { bookId = dune; content = "The spice must flow." }).blockingAwait()
            ReviewRepository(app).createReview(Review(dune, "A classic", "Worth it.")).blockingAwait()
            dune
        }
        val headers = HashMap<String, String>()
        val response = java.lang.reflect.Proxy.newProxyInstance(HttpResponse::class.java.classLoader, arrayOf(HttpResponse::class.java)) { _, method, args ->
            if (method.name == "addHeader") headers[args[0] as String] = args[1] as String
            if (method.name == "hashCode") 0 else null
        } as HttpResponse
        NewInstall.offMain {
            ExportController().exportLocal(app, LocalNoteExportRequestDto(listOf(dune), "markdown", NoteExportContentSelectionDto(true, false, true)), response)
        }
        val name = java.net.URLDecoder.decode(headers["Content-Disposition"]!!.substringAfter("''"), "UTF-8")
        assertTrue(name, name.startsWith("Dune_书摘导出_") && name.endsWith(".zip"))
    }

    /** The export path dialog hands on the path only when its set-config button is pressed, not on showing. */
    @Test
    fun exportPathDialogHandsOnThePathOnItsButton() {
        val page = Robolectric.buildActivity(NoteBatchExportActivity::class.java).setup().get()
        var taken: String? = null
        val dialog = DialogHelper.showPathDialog(page, "Reading", { _, path -> taken = path }, { })
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(null, taken)
        dialog.getActionButton(WhichButton.NEGATIVE).performClick()
        assertEquals("Reading", taken)
    }
}
