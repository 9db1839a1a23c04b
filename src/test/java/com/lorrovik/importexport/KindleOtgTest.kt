package com.lorrovik.importexport

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.OpenableColumns
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.KindleOtgActivity
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.OtgIdle
import com.lorrovik.start.StartScreen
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
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowToast

/**
 * The Kindle USB import on a new install: the Kindle is a device, and Robolectric's UsbManager lists none, so the
 * screen's search ends on its not-connected card; the card's manual action opens the text file picker instead.
 */
@RunWith(RobolectricTestRunner::class)
class KindleOtgTest {
    @After
    fun closeDatabase() = NewInstall.close()

    @Test
    fun noKindleShowsNotConnectedAndOffersTheFilePicker() {
        NewInstall.temporaryUser()
        val app = App.instance
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_USB_HOST, true)
        val page = Robolectric.buildActivity(KindleOtgActivity::class.java).setup().get()
        val notConnected = app.getString(R.string.kindle_otg_idle_title)
        NewInstall.idleUntil("the not-connected card") { StartScreen.text(page.window.decorView).contains(notConnected) }
        assertEquals(OtgIdle, page.viewModel.uiStateFlow.value)

        assertTrue(StartScreen.click(page.window.decorView, app.getString(R.string.import_kindle_otg_manual_action)))
        val picker = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        assertEquals("text/*", picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.single())
    }

    /**
     * The manual file pick (KindleImportLoadCoroutine): a picked clippings file is copied and imported at once, its
     * book and note stored; a picked file that is not the Kindle's clippings file gets the importer's own message.
     */
    @Test
    fun pickedClippingsFileIsImportedAndAnotherFileIsRefused() {
        NewInstall.temporaryUser()
        val app = App.instance
        val page = Robolectric.buildActivity(KindleOtgActivity::class.java).setup().get()
        val clippings = Uri.parse("content://kindle.test/My%20Clippings.txt")
        shadowOf(app.contentResolver).setCursor(clippings, RoboCursor().apply {
            setColumnNames(listOf(OpenableColumns.DISPLAY_NAME))
            setResults(arrayOf(arrayOf<Any>("My Clippings.txt")))
        })
        shadowOf(app.contentResolver).registerInputStreamSupplier(clippings) {
            ("Dune (Frank Herbert)\n- Your Highlight on page 12 | Location 118-120 | Added on Monday, 3 March 2025 10:00:00\n\n" +
                "The spice must flow.\n==========\n").byteInputStream()
        }
        page.importKindleNoteLauncher.launch(arrayOf("text/*"))
        val picker = shadowOf(page).nextStartedActivityForResult
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(clippings))
        NewInstall.idleUntil("the clippings' book") {
            NewInstall.offMain { runBlocking { app.bookRepository.queryAllBooks() } }.any { it.name == "Dune" }
        }
        val dune = NewInstall.offMain { runBlocking { app.bookRepository.queryAllBooks() } }.single { it.name == "Dune" }
        NewInstall.idleUntil("its note") { NewInstall.offMain { NoteRepository(app).getAllNotes(dune.id).blockingFirst() }.isNotEmpty() }
        assertEquals(listOf("The spice must flow."), NewInstall.offMain { NoteRepository(app).getAllNotes(dune.id).blockingFirst() }.map { it.content })

        ShadowToast.reset()
        val other = Uri.fromFile(File(app.cacheDir, "notes.txt").apply { writeText("not clippings") })
        page.importKindleNoteLauncher.launch(arrayOf("text/*"))
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(other))
        NewInstall.idleUntil("the importer's message") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.kindle_import_feedback_file_missing), ShadowToast.getTextOfLatestToast())
    }
}
