package com.lorrovik.sheets

import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSearchSheetFragment
import com.lorrovik.solnoro.ui.book.fragment.BookSearchFragment
import com.lorrovik.standin.StandIns
import app.network2.AppUtils
import android.view.WindowManagerGlobal
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import com.lorrovik.solnoro.ui.book.bottom_sheet.createSearchSheet
import com.lorrovik.start.StartScreen
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import reading2.BookSource

/** A title searched in the book search sheet lists Douban's matching book; the picked book goes to the builder's callback. */
@RunWith(RobolectricTestRunner::class)
class BookSearchSheetTest {
    /** The search request is a sticky event: a search page opened by a later test would run it again, so it is cleared. */
    @After
    fun tearDown() {
        LiveEventBus.get<Any>("action_search_book").post(null)
        NewInstall.close()
    }

    @Test
    fun titleSearchInTheSheetListsAndPicksTheServersBook() = StandIns(0).use { servers ->
        NewInstall.temporaryUser()
        App.instance.settings.sp.edit().putString(App.DOUBAN_BASE_URL, servers.baseUrl() + "douban/")
            .putInt("currBookSearchSource", 6).commit()
        servers.books.add(JSONObject().put("title", "Solaris").put("author", "Stanislaw Lem").put("isbn", "9780156027601"))
        servers.books.add(JSONObject().put("title", "Dune").put("author", "Frank Herbert").put("isbn", "9780441172719"))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked: Book? = null
        val sheet = BookSearchSheetFragment.Builder().apply {
            setSearchSource(BookSource.ONLINE)
            onBookSelected = { picked = it }
        }.show(host.supportFragmentManager)
        val results = NewInstall.run {
            idleUntil("the sheet's result list") { sheet.isAdded && sheet.childFragmentManager.fragments.any { it is BookSearchFragment && it.isResumed } }
            sheet.childFragmentManager.fragments.filterIsInstance<BookSearchFragment>().single()
        }
        sheet.binding.searchField.editText.setText("Solaris")
        sheet.binding.searchField.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        NewInstall.idleUntil("the search") { results.viewModel.selectedItems.isNotEmpty() }
        assertEquals(listOf("Solaris"), results.viewModel.selectedItems.map { (it as Book).name })

        results.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        NewInstall.idleUntil("the pick") { picked != null }
        assertEquals("Stanislaw Lem", picked!!.author)
        NewInstall.idleUntil("the sheet closed") { !sheet.isAdded }
    }

    /** The book-search sheet of the import screens and the floating ball, searching online, lists the server's matching book. */
    @Test
    fun onlineSearchInTheSearchSheetListsTheServersBook() = StandIns(0).use { servers ->
        NewInstall.temporaryUser()
        App.instance.settings.sp.edit().putString(App.DOUBAN_BASE_URL, servers.baseUrl() + "douban/")
            .putString(AppUtils.WENQU_BASE_URL, servers.baseUrl() + "wenqu/").putInt("currBookSearchSource", 6).commit()
        servers.books.add(JSONObject().put("title", "Solaris").put("author", "Stanislaw Lem").put("isbn", "9780156027601"))
        ShadowChoreographer.setPaused(true) // frames turn with the clock: the sheet's popup asks for one each frame
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.setContentView(android.widget.FrameLayout(host))
        host.createSearchSheet {
            bookSearchTypeValue = BookSource.ONLINE
            searchKeywordValue = "Solaris"
        }
        // the sheet's own window is laid out each turn, as a device's frame does (its result list composes its rows then)
        fun layOut(view: View) {
            (view as? ViewRootForTest)?.measureAndLayoutForTest()
            if (view is ViewGroup) for (i in 0 until view.childCount) layOut(view.getChildAt(i))
        }
        val shown = { WindowManagerGlobal.getInstance().windowViews.joinToString("\n") { layOut(it); StartScreen.text(it) } }
        try {
            NewInstall.idleUntil("the online result") { "Stanislaw Lem" in shown() }
        } catch (e: IllegalStateException) {
            throw AssertionError(shown() + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), e)
        }
    }
}
