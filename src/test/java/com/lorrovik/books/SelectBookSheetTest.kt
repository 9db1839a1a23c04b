package com.lorrovik.books

import android.content.Intent
import android.os.Bundle
import android.widget.SearchView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.book.activity.BookAddContainerActivity
import com.lorrovik.solnoro.ui.book.fragment.SelectBookBottomSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The older book picker sheet (its opener, the older note editor, is not in the build), shown on a screen of the app. */
@RunWith(RobolectricTestRunner::class)
class SelectBookSheetTest {
    private var host: ActivityController<BookAddContainerActivity>? = null

    @After
    fun closeDatabase() {
        host?.let { runCatching { it.pause().stop().destroy() } }
        NewInstall.close()
    }

    /** The sheet lists the stored books; a word typed in its search leaves the book whose name holds it, and a tap picks it. */
    @Test
    fun storedBookIsFoundByAWordAndPicked() {
        val app = App.instance
        NewInstall.temporaryUser()
        NewInstall.offMain { listOf("Dune", "Emma").forEach { title -> app.bookRepository.addBookSync(Book().apply { name = title }) } }
        val controller = Robolectric.buildActivity(BookAddContainerActivity::class.java,
            Intent(app, BookAddContainerActivity::class.java).putExtra("behavior", 1).putExtra("bookType", 2).putExtra("groupId", 0L)).setup()
        host = controller
        val sheet = SelectBookBottomSheetFragment().apply { arguments = Bundle().apply { putLong("bookId", -1L) } }
        sheet.show(controller.get().supportFragmentManager, "")
        val names = {
            val list = sheet.view?.findViewById<RecyclerView>(R.id.rv_book_list)
            (list?.adapter as BaseQuickAdapter<*, *>?)?.data?.map { (it as Book).name }
        }
        NewInstall.idleUntil("the stored books") { names()?.size == 2 }

        sheet.requireView().findViewById<SearchView>(R.id.searchView).setQuery("du", true)
        NewInstall.idleUntil("the book found by its word") { names() == listOf("Dune") }

        var picked: Book? = null
        val observer = Observer<Book> { picked = it }
        LiveEventBus.get("select_edit_note_book", Book::class.java).observeForever(observer)
        try {
            val list = sheet.requireView().findViewById<RecyclerView>(R.id.rv_book_list)
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            NewInstall.idleUntil("the picked book") { picked != null }
            assertEquals("Dune", picked!!.name)
        } finally {
            LiveEventBus.get("select_edit_note_book", Book::class.java).removeObserver(observer)
        }
    }
}
