package com.lorrovik.servers

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.book.activity.BookAddContainerActivity
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.solnoro.ui.book.activity.SearchCoverActivity
import com.lorrovik.solnoro.viewmodel.book.BookListViewModel2
import com.lorrovik.solnoro.mvp.presenter.book.SearchCoverPresenter
import com.lorrovik.standin.StandIns
import androidx.appcompat.widget.Toolbar
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.book.BatchScanPresenter
import com.lorrovik.solnoro.ui.book.activity.BatchScanActivity
import org.junit.Assert.assertThrows
import app.network2.AppUtils
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The book lookups against the book stand-in: the batch scan's ISBN lookup, the add-book screen's ISBN lookup
 * (which fills the add-book form) and its title search on Douban, Fanqie and Zongheng, and the cover search.
 */
@RunWith(RobolectricTestRunner::class)
class BookLookupTest {
    private val screens = mutableListOf<ActivityController<*>>()

    /** Starts the screen to RESUMED; it is destroyed after the test, so no app-wide event reaches it later. */
    private fun <T : Activity> screen(controller: ActivityController<T>): T = controller.setup().also { screens.add(it) }.get()

    @After
    fun closeDatabase() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        NewInstall.close()
    }

    /** A new install whose book lookups point at [servers], which hold Dune and Solaris. */
    private fun newInstall(servers: StandIns): App {
        val app = App.instance
        NewInstall.temporaryUser()
        app.settings.sp.edit().putString(AppUtils.WENQU_BASE_URL, servers.baseUrl() + "wenqu/")
            .putString(App.DOUBAN_BASE_URL, servers.baseUrl() + "douban/")
            .putString(App.FANQIE_BASE_URL, servers.baseUrl() + "fanqie/")
            .putString(App.ZONGHENG_BASE_URL, servers.baseUrl() + "zongheng/")
            .putString(App.IMAGE360_BASE_URL, servers.baseUrl() + "image360/").commit()
        servers.books.add(JSONObject().put("title", "Dune").put("author", "Frank Herbert").put("isbn", "9780441172719")
            .put("image", servers.baseUrl() + "covers/dune.jpg"))
        servers.books.add(JSONObject().put("title", "Solaris").put("author", "Stanislaw Lem").put("isbn", "9780156027601"))
        return app
    }

    /**
     * The batch scan, whose opening stops at its given hidden-number throttle once its views and listeners are set
     * up: an ISBN scanned in five parts, which WenQu lacks, is found through Douban, and the save stores it.
     */
    @Test
    fun batchScanFindsAnIsbnThroughDoubanAndSavesIt() = StandIns(0).use { servers ->
        StandIns(0).use { wenqu ->
            val app = newInstall(servers)
            app.settings.sp.edit().putString(AppUtils.WENQU_BASE_URL, wenqu.baseUrl() + "wenqu/").commit()
            servers.books.add(JSONObject().put("title", "Flatland").put("author", "Edwin A. Abbott").put("isbn", "9780486284958"))
            val controller = Robolectric.buildActivity(BatchScanActivity::class.java,
                Intent(app, BatchScanActivity::class.java).putExtra("bookType", 2))
            assertThrows(NumberFormatException::class.java) { controller.create() }
            val scan = controller.get()
            val scanned = (scan.lifecycleObserver as BatchScanPresenter).viewModel.books
            scan.onTextChanged("978-0-486-28495-8")
            NewInstall.idleUntil("the scanned book") { scanned.isNotEmpty() }
            assertEquals("Edwin A. Abbott", scanned.single().author)
            scan.findViewById<Toolbar>(R.id.toolBar).menu.performIdentifierAction(R.id.menu_id_save, 0)
            NewInstall.idleUntil("the saved book") {
                NewInstall.offMain { runBlocking { app.bookRepository.queryAllBooks() } }.map { it.name } == listOf("Flatland")
            }
        }
    }

    @Test
    fun addBookScreenFindsTheServersBooks() = StandIns(0).use { servers ->
        val app = newInstall(servers)
        val add = screen(Robolectric.buildActivity(BookAddContainerActivity::class.java,
            Intent(app, BookAddContainerActivity::class.java).putExtra("behavior", 1).putExtra("bookType", 1)))
        val results = add.bookSearchFragment.viewModel.selectedItems
        // a scanned ISBN comes back to the screen, which looks it up; the picked book fills the add-book form
        shadowOf(add).callOnActivityResult(1, Activity.RESULT_OK, Intent().putExtra("isbn", "9780441172719"))
        NewInstall.idleUntil("the ISBN lookup") { results.isNotEmpty() }
        add.bookSearchFragment.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        NewInstall.idleUntil("the add-book form") { shadowOf(add).peekNextStartedActivity() != null }
        val form = screen(Robolectric.buildActivity(EditOrAddBookActivity::class.java, shadowOf(add).nextStartedActivity))
        NewInstall.idleUntil("the book in the form") { form.binding.textInputName.text.toString() == "Dune" }
        assertEquals("9780441172719", form.binding.textInputIsbn.text.toString())
        // a title search on Douban (6), Fanqie (4) and Zongheng (2) lists the server's matching books
        for (platform in listOf(6, 4, 2)) {
            results.clear()
            app.settings.sp.edit().putInt("currBookSearchSource", platform).commit()
            add.performSearch("Lem")
            NewInstall.idleUntil("the search on platform $platform") { results.isNotEmpty() }
            assertEquals(listOf("Solaris" to "Stanislaw Lem"), results.map { (it as Book).name to it.author })
        }
    }

    @Test
    fun coverSearchFindsTheBooksCover() = StandIns(0).use { servers ->
        val app = newInstall(servers)
        val covers = screen(Robolectric.buildActivity(SearchCoverActivity::class.java,
            Intent(app, SearchCoverActivity::class.java).putExtra("keyword", "Dune")))
        val found = ViewModelProvider(covers)[BookListViewModel2::class.java].bookList
        // the screen searches its keyword on start only with the clipboard check off (it is on), so its presenter searches
        (covers.lifecycleObserver as SearchCoverPresenter).search("Dune")
        NewInstall.idleUntil("the cover search") { found.isNotEmpty() }
        assertEquals(listOf(servers.baseUrl() + "covers/dune.jpg"), found.toList())
    }
}
