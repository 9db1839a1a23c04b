package com.lorrovik.throttle

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.WindowManagerGlobal
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Collection2
import com.lorrovik.common.helper.setting.SpSecuritySettingHelper
import com.lorrovik.common.model.vo.CollectionBook
import com.lorrovik.data.repository.AnnualReadRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity
import com.lorrovik.solnoro.ui.main.activity.book.EditCollectionActivity
import com.lorrovik.solnoro.ui.book.activity.EditCollectionBookActivity
import com.lorrovik.start.StartScreen
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.net.URI
import java.time.YearMonth
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContentResolver

/** A collection's page and its editor, whose hidden throttles read 0 and hold nothing back, on a new install. */
@RunWith(RobolectricTestRunner::class)
class CollectionPageTest {
    private val screens = mutableListOf<ActivityController<*>>()

    /** Starts the screen to RESUMED; it is destroyed after the test, as leaving it would, so no app-wide event reaches it later. */
    private fun <T : android.app.Activity> screen(controller: ActivityController<T>): T = controller.setup().also { screens.add(it) }.get()

    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun closeDatabase() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        NewInstall.close()
    }

    /** The media store's answer for a picked image: the file that holds it. */
    private class MediaImages(private val image: File) : ContentProvider() {
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(image.path)) }
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * The page lists the collection's books; its edit action opens the editor, where a book's menu (a long press) takes
     * it out of the list: the saved collection has the new title, and the book taken out stays out. A book's own edit
     * gives it a recommendation, a cover picked from the album, then one found by the web search, and a publish date,
     * which the editor's list shows.
     */
    @Test
    fun collectionEditedFromItsPageIsStored() {
        val app = App.instance
        NewInstall.temporaryUser()
        val repository = AnnualReadRepository(app)
        val collection = Collection2().apply {
            title = "Science fiction"
            collectionBookList.add(CollectionBook().apply { book = Book().apply { name = "Dune"; author = "Frank Herbert" } })
            collectionBookList.add(CollectionBook().apply { book = Book().apply { name = "Solaris"; author = "Stanislaw Lem" } })
        }
        collection.id = NewInstall.offMain { repository.insertCollection(collection, false) }
        val page = screen(Robolectric.buildActivity(BooksOfCollectionActivity::class.java,
            Intent(app, BooksOfCollectionActivity::class.java).putExtra("collectionId", collection.id)))
        NewInstall.idleUntil("the collection's books") { page.viewModel.books.map { it.book?.name }.toSet() == setOf("Dune", "Solaris") }
        page.binding.headerToolbar.menu.performIdentifierAction(R.id.action_filter, 0)

        val editor = screen(Robolectric.buildActivity(EditCollectionActivity::class.java, shadowOf(page).nextStartedActivity))
        NewInstall.idleUntil("the collection in the editor") { editor.binding.tagInput.text.toString() == "Science fiction" }
        val rows = editor.binding.resultList
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        val solaris = editor.adapter.data.indexOfFirst { it.book?.name == "Solaris" }
        rows.findViewHolderForAdapterPosition(solaris)!!.itemView.performLongClick()
        assertTrue(StartScreen.click(shadowOf(app).latestPopupWindow.contentView, "\u79fb\u51fa\u4e66\u5355"))
        // the per-book edit: the recommendation saved there shows on the editor's list at once
        NewInstall.idleUntil("the list without the book taken out") { editor.adapter.data.size == 1 }
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(editor.adapter.data.indexOfFirst { it.book?.name == "Dune" })!!.itemView.performLongClick()
        assertTrue(StartScreen.click(shadowOf(app).latestPopupWindow.contentView, "\u7f16\u8f91\u4e66\u7c4d"))
        val bookEditor = screen(Robolectric.buildActivity(EditCollectionBookActivity::class.java, shadowOf(editor).nextStartedActivity))
        NewInstall.idleUntil("the book in its editor") { bookEditor.binding.etRecommend.isAttachedToWindow && runCatching { bookEditor.viewModel.collectionBook }.isSuccess }
        bookEditor.binding.etRecommend.setText("A desert epic.")
        // the cover's menu, album row: the picked image is cropped and uploads to the image host; with none set up the
        // upload fails and offers a retry, which uploads the same crop to the host set up since
        val image = File(app.cacheDir, "cover.png").apply { outputStream().use { Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        ShadowContentResolver.registerProviderInternal("media", MediaImages(image))
        while (shadowOf(bookEditor).nextStartedActivityForResult != null) Unit // the screens started so far
        bookEditor.binding.ivBook.performClick()
        NewInstall.idleUntil("the cover menu") { WindowManagerGlobal.getInstance().windowViews.any { StartScreen.click(it, "Detector success") } }
        NewInstall.idleUntil("the album") { shadowOf(bookEditor).peekNextStartedActivityForResult() != null }
        val album = shadowOf(bookEditor).nextStartedActivityForResult
        shadowOf(bookEditor).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/1")))
        val crop = shadowOf(bookEditor).nextStartedActivityForResult
        val cropper = shadowOf(Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get())
        shadowOf(bookEditor).receiveResult(crop.intent, cropper.resultCode, cropper.resultIntent)
        NewInstall.idleUntil("the failed upload's retry") { bookEditor.binding.retryBtn.visibility == View.VISIBLE }
        SpSecuritySettingHelper.getInstance(app).setCosConfig("""{"secretId":"id","secretKey":"key","bucket":"covers","region":"ap-test"}""")
        bookEditor.binding.retryBtn.performClick()
        NewInstall.idleUntil("the uploaded cover") { bookEditor.viewModel.collectionBook.book?.cover.orEmpty().isNotEmpty() }
        val albumCover = bookEditor.viewModel.collectionBook.book!!.cover
        // the web row: the cover search on the book's name hands back the cover it downloaded, which is cropped and uploads
        bookEditor.binding.ivBook.performClick()
        NewInstall.idleUntil("the cover menu's web row") { WindowManagerGlobal.getInstance().windowViews.any { StartScreen.click(it, "Detector search web") } }
        NewInstall.idleUntil("the cover search") { shadowOf(bookEditor).peekNextStartedActivityForResult() != null }
        val search = shadowOf(bookEditor).nextStartedActivityForResult
        assertEquals("Dune", search.intent.getStringExtra("keyword"))
        shadowOf(bookEditor).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("coverUrl", image.path))
        val webCrop = shadowOf(bookEditor).nextStartedActivityForResult
        val webCropper = shadowOf(Robolectric.buildActivity(UCropActivity::class.java, webCrop.intent).setup().get())
        shadowOf(bookEditor).receiveResult(webCrop.intent, webCropper.resultCode, webCropper.resultIntent)
        NewInstall.idleUntil("the searched cover uploaded") { bookEditor.viewModel.collectionBook.book?.cover != albumCover }
        val cover = bookEditor.viewModel.collectionBook.book!!.cover
        assertTrue(File(URI(cover)).exists())
        // the publish date: the month picker opens on this month for a book without one
        bookEditor.binding.pubDate.performClick()
        NewInstall.idleUntil("the month picker") { WindowManagerGlobal.getInstance().windowViews.any { StartScreen.click(it, "OK") } }
        val month = YearMonth.now().toString()
        NewInstall.idleUntil("the picked month") { bookEditor.binding.pubDate.text.toString() == month }
        bookEditor.binding.toolbar.menu.performIdentifierAction(R.id.action_save, 0)
        NewInstall.idleUntil("the book editor's save") { bookEditor.isFinishing }
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        assertTrue(StartScreen.text(rows).let { "A desert epic." in it && month in it })
        assertEquals(cover, editor.adapter.data.single { it.book?.name == "Dune" }.book?.cover)
        editor.binding.tagInput.setText("Classic science fiction")
        editor.toolbar.menu.performIdentifierAction(R.id.action_save, 0)
        NewInstall.idleUntil("the editor's save") { editor.isFinishing }
        val saved = NewInstall.offMain { repository.loadCollectionList(false, false, ZoneId.systemDefault()) {}.single { it.id == collection.id } }
        assertEquals("Classic science fiction" to listOf("Dune"), saved.title to saved.collectionBookList.map { it.book?.name })
    }
}
