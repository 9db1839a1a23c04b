package com.lorrovik.tabs

import android.content.Intent
import app.model2.GroupBookEntity
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Group
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.data.repository.BookGroupRepository
import com.lorrovik.data.repository.BookGroupWriteTask
import com.lorrovik.solnoro.ui.group.activity.GroupManageActivity
import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity
import com.lorrovik.start.StartScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The shelf's groups: the group list and a group's page, on books saved in a group. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GroupPagesTest {
    @After
    fun closeDatabase() = NewInstall.close()

    /**
     * The group list counts each group's books, and a group's page lists them (its title does not filter them); a group
     * change posted while the page is open (the posters send an empty string) reloads its books.
     */
    @Test
    fun groupListCountsAndGroupPageListsTheGroupsBooks() {
        val app = App.instance
        NewInstall.temporaryUser()
        val groups = BookGroupRepository(app)
        val (sf, emma) = NewInstall.offMain {
            val sf = groups.saveGroup(Group().apply { name = "SF" }).blockingGet()
            for (name in listOf("Dune", "Solaris")) {
                val book = app.bookRepository.addBookSync(Book().apply { this.name = name })
                groups.bookGroupDao.insert(GroupBookEntity().apply { groupId = sf.id; bookId = book; createdDate = System.currentTimeMillis() })
            }
            sf to app.bookRepository.addBookSync(Book().apply { name = "Emma" })
        }
        val manage = StartScreen.start(Intent(app, GroupManageActivity::class.java)) as GroupManageActivity
        // the list's count shows the books each group holds
        NewInstall.idleUntil("the groups") { manage.viewModel.pageState.groups.isNotEmpty() }
        assertEquals(listOf("Dune", "Solaris"), manage.viewModel.pageState.groups.single().books.map { it.name })
        manage.viewModel.openGroup(manage, 0)
        val page = StartScreen.start(shadowOf(manage).nextStartedActivity) as GroupBooksActivity
        NewInstall.idleUntil("the group's books") {
            page.viewModel.getBookListState().bookList.map { it.name }.toSet() == setOf("Dune", "Solaris")
        }

        NewInstall.offMain { BookGroupWriteTask(groups, sf.id, listOf(emma), 0L, System.currentTimeMillis()).run() }
        LiveEventBus.get<Any>("action_group_changed").post("")
        NewInstall.idleUntil("the group's three books") { page.viewModel.getBookListState().bookList.size == 3 }
    }
}
