package com.lorrovik.importexport

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.solnoro.ui.data.activity.ImportActivity
import com.lorrovik.solnoro.ui.data.activity.ImportSSFActivity
import com.lorrovik.solnoro.ui.data.activity.SystemShareDistributionActivity
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The SSF import on a new install, over a book list PDF made for the run. */
@RunWith(RobolectricTestRunner::class)
class ImportSSFTest {
    @After
    fun closeDatabase() = NewInstall.close()

    /** One A4 page of the list: each book a row of three lines in its region, a cover per [covers], the tag below. */
    private fun PDDocument.listPage(books: List<List<String>>, tag: String, covers: Int) {
        val page = PDPage(PDRectangle(595f, 841f)).also { addPage(it) }
        PDPageContentStream(this, page).use { stream ->
            books.forEachIndexed { row, lines ->
                lines.forEachIndexed { line, text ->
                    stream.beginText()
                    stream.setFont(PDType1Font.HELVETICA, 11f)
                    stream.newLineAtOffset(120f, 841f - (80f + row * 134 + line * 16))
                    stream.showText(text)
                    stream.endText()
                }
            }
            repeat(covers) { row ->
                val cover = LosslessFactory.createFromImage(this, Bitmap.createBitmap(4, 6, Bitmap.Config.ARGB_8888))
                stream.drawImage(cover, 20f, 841f - (150f + row * 134), 60f, 90f)
            }
            stream.beginText()
            stream.setFont(PDType1Font.HELVETICA, 11f)
            stream.newLineAtOffset(20f, 841f - 810f)
            stream.showText(tag)
            stream.endText()
        }
    }

    /**
     * The list file picked on the screen is parsed page by page; the books of the page with their covers are shown
     * and, confirmed, written to the database; the page whose book lacks a cover is left out and named.
     */
    @Test
    fun listFileBooksAreImportedIntoTheDatabase() {
        val app = App.instance
        NewInstall.temporaryUser()
        PDFBoxResourceLoader.init(app)
        val file = File(app.cacheDir, "list.pdf")
        PDDocument().use { document ->
            document.listPage(
                listOf(listOf("Dune", "Frank Herbert/Ace/1965", "Fiction"), listOf("Solaris", "Stanislaw Lem/Walker/1970", "Fiction")),
                "Classics", covers = 2,
            )
            document.listPage(listOf(listOf("Emma", "Jane Austen/Murray/1815", "Novel")), "Classics", covers = 0)
            document.save(file)
        }

        val page = Robolectric.buildActivity(ImportSSFActivity::class.java).setup().get()
        page.viewBinding.emptyText.performClick()
        val picker = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

        NewInstall.idleUntil("the parse result") { ShadowDialog.getLatestDialog().let { it != null && it !== page.dialog && it.isShowing } }
        assertEquals(listOf("Dune", "Solaris"), page.dataViewModel.books.map { it.name })
        assertEquals(listOf(1), page.dataViewModel.ignorePages)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()

        val hub = shadowOf(page).nextStartedActivity
        assertEquals(ImportActivity::class.java.name, hub.component!!.className)
        Robolectric.buildActivity(ImportActivity::class.java, hub).setup()
        NewInstall.idleUntil("the import") { NewInstall.offMain { runBlocking { app.bookRepository.queryAllBooks() } }.size >= 2 }
        val books = NewInstall.offMain { runBlocking { app.bookRepository.queryAllBooks() } }
        assertEquals(listOf("Dune" to "Frank Herbert", "Solaris" to "Stanislaw Lem"), books.map { it.name to it.author }.sortedBy { it.first })
    }

    /** A list file shared from another app (the share target's SEND) reaches the SSF parse, which shows its books. */
    @Test
    fun sharedListFileIsParsed() {
        val app = App.instance
        NewInstall.temporaryUser()
        PDFBoxResourceLoader.init(app)
        val file = File(app.cacheDir, "shared.pdf")
        PDDocument().use { document ->
            document.listPage(listOf(listOf("Dune", "Frank Herbert/Ace/1965", "Fiction")), "Classics", covers = 1)
            document.save(file)
        }
        val share = Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
        val handlers = app.packageManager.queryIntentActivities(share, 0).map { it.activityInfo.name }
        assertTrue(SystemShareDistributionActivity::class.java.name in handlers)
        val target = Robolectric.buildActivity(SystemShareDistributionActivity::class.java, share).setup().get()
        NewInstall.idleUntil("the hand-over to the SSF parse") { shadowOf(target).peekNextStartedActivity() != null }
        val parse = shadowOf(target).nextStartedActivity
        assertEquals(ImportSSFActivity::class.java.name, parse.component!!.className)
        val page = Robolectric.buildActivity(ImportSSFActivity::class.java, parse).setup().get()
        NewInstall.idleUntil("the parse result") { ShadowDialog.getLatestDialog().let { it != null && it !== page.dialog && it.isShowing } }
        assertEquals(listOf("Dune"), page.dataViewModel.books.map { it.name })
    }

    /** A list file with no book in it gets the importer's own message, and no dialog. */
    @Test
    fun listFileWithoutBooksGetsTheImportersMessage() {
        val app = App.instance
        NewInstall.temporaryUser()
        PDFBoxResourceLoader.init(app)
        val file = File(app.cacheDir, "empty.pdf")
        PDDocument().use { document ->
            document.listPage(emptyList(), "Classics", covers = 0)
            document.save(file)
        }
        val page = Robolectric.buildActivity(ImportSSFActivity::class.java).setup().get()
        page.importFile(Uri.fromFile(file))
        NewInstall.idleUntil("the importer's message") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("没有解析到书籍", ShadowToast.getTextOfLatestToast())
    }

    /** A full page's five rows each give their book its name and author. */
    @Test
    fun fullPageKeepsEachBooksAuthor() {
        val app = App.instance
        NewInstall.temporaryUser()
        PDFBoxResourceLoader.init(app)
        val file = File(app.cacheDir, "full.pdf")
        val names = listOf("Dune", "Solaris", "Emma", "Ubik", "Kindred")
        PDDocument().use { document ->
            document.listPage(names.map { listOf(it, "$it Author/Ace/1965", "Fiction") }, "Classics", covers = 5)
            document.save(file)
        }
        val page = Robolectric.buildActivity(ImportSSFActivity::class.java).setup().get()
        page.importFile(Uri.fromFile(file))
        NewInstall.idleUntil("the parse result") { ShadowDialog.getLatestDialog().let { it != null && it !== page.dialog && it.isShowing } }
        assertEquals(names.map { it to "$it Author" }, page.dataViewModel.books.map { it.name to it.author })
    }
}
