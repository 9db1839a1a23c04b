package com.lorrovik.importexport

import com.afollestad.materialdialogs.folderselector.FileChooserDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.data.activity.FileLoadActivity
import com.lorrovik.solnoro.ui.data.activity.ImportActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The import screens on a new install, over files made for the run. */
@RunWith(RobolectricTestRunner::class)
class ImportTest {
    @After
    fun closeDatabase() = NewInstall.close()

    /**
     * The Kindle clippings import: the file picked in its chooser is parsed into its books and notes, which are handed
     * on (posted on "books") to the import screen it opens.
     */
    @Test
    fun clippingsFileIsParsedIntoBooksAndHandedOn() {
        val app = App.instance
        NewInstall.temporaryUser()
        val file = File(app.cacheDir, "My Clippings.txt").apply {
            writeText(
                "Dune (Frank Herbert)\n- Your Highlight on page 12 | Location 118-120 | Added on Monday, 3 March 2025 10:00:00\n\n" +
                    "The spice must flow.\n==========\n"
            )
        }
        var posted: List<*>? = null
        val observer = androidx.lifecycle.Observer<Any> { posted = it as List<*> }
        LiveEventBus.get<Any>("books").observeForever(observer)
        try {
            val page = Robolectric.buildActivity(FileLoadActivity::class.java).setup().get()
            page.onFileSelection(FileChooserDialog.Builder(page).extensionsFilter("txt").build(), file)

            NewInstall.idleUntil("the import screen") { shadowOf(page).peekNextStartedActivity() != null }
            assertEquals(ImportActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
            val book = posted!!.single() as Book
            assertEquals("Dune", book.name)
            assertEquals("The spice must flow.", book.noteList.single().content)
        } finally {
            LiveEventBus.get<Any>("books").removeObserver(observer)
        }
    }
}
