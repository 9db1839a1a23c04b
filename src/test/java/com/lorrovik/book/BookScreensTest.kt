package com.lorrovik.book

import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Group
import com.lorrovik.data.repository.BookGroupRepository
import com.lorrovik.data.repository.BookGroupWriteTask
import com.lorrovik.solnoro.ui.book.activity.BookSourceActivity
import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity
import com.lorrovik.solnoro.viewmodel.book.SourceListState
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The book screens on a new install, started as their openers start them. */
@RunWith(RobolectricTestRunner::class)
class BookScreensTest {
    @After
    fun closeDatabase() = NewInstall.close()

    /** The book source page loads its lists off the main thread: the built-in sources show, not Room's refusal. */
    @Test
    fun bookSourcePageListsTheBuiltInSources() {
        NewInstall.temporaryUser()
        val page = Robolectric.buildActivity(BookSourceActivity::class.java).setup().get()
        val states = page.viewModel.loadState.sourceListStates
        NewInstall.idleUntil("the built-in sources") { states[1] !is SourceListState.Loading }
        val builtIn = states[1]
        assertTrue("$builtIn", builtIn is SourceListState.Success && builtIn.data.isNotEmpty())
    }

    /** A group change posted while a group's page is open reloads its books (the posters send an empty string). */
    @Test
    fun groupPageReloadsAfterAGroupChange() {
        val app = App.instance
        NewInstall.temporaryUser()
        val groups = BookGroupRepository(app)
        val (group, solaris) = NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            val solaris = app.bookRepository.addBookSync(Book().apply { name = "Solaris" })
            val group = groups.saveGroup(Group().apply { name = "SF" }).blockingGet()
            BookGroupWriteTask(groups, group.id, listOf(dune), 0L, System.currentTimeMillis()).run()
            group to solaris
        }
        // as BookActivityLauncher.startGroupBooksActivity starts it from the group list
        val intent = Intent(app, GroupBooksActivity::class.java)
            .putExtra("key_title", group.name).putExtra("key_book_display_type", 0).putExtra("key_group_Id", group.id.toString())
        val page = Robolectric.buildActivity(GroupBooksActivity::class.java, intent).setup().get()
        NewInstall.idleUntil("the group's one book") { page.viewModel.subtitle == "1本" }

        NewInstall.offMain { BookGroupWriteTask(groups, group.id, listOf(solaris), 0L, System.currentTimeMillis()).run() }
        LiveEventBus.get<Any>("action_group_changed").post("")
        NewInstall.idleUntil("the group's two books") { page.viewModel.subtitle == "2本" }
    }
}
