package com.lorrovik.tabs

import android.content.Intent
import app.model2.GroupBookEntity
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.common.model.vo.Group
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.data.repository.BookGroupRepository
import com.lorrovik.data.repository.BookGroupWriteTask
import com.lorrovik.solnoro.ui.group.activity.GroupManageActivity
import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity
import com.lorrovik.start.StartScreen
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity
import com.lorrovik.solnoro.ui.main.activity.book.BookActivityLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import org.robolectric.annotation.GraphicsMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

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

    /** The group page's batch bar on its two books: pin pins both, "export notes" opens the notes export on them, "tags" adds the tag picked or removes it, as asked. */
    @Test
    fun groupPageBatchBarActsOnThePickedBooks() {
        val app = App.instance
        NewInstall.temporaryUser()
        NewInstall.offMain { TagRepository(app).appendTag(Tag().apply { name = "sf"; type = 2 }).blockingGet() }
        val page = groupPageOf(Book().apply { name = "Dune" }, Book().apply { name = "Solaris" })
        val ids = page.viewModel.books.map { it.id }
        fun press(label: String) {
            page.viewModel.selectAll()
            // the bar's exit after the last action and its entry take their animation: click once it is drawn again
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            NewInstall.idleUntil(label) { StartScreen.click(page.window.decorView, label) }
        }
        press("Group books pin")
        NewInstall.idleUntil("both pinned") { page.viewModel.books.size == 2 && page.viewModel.books.all { it.pinned } }
        press("Group books export notes")
        val export = shadowOf(page).nextStartedActivity
        assertEquals(NoteBatchExportActivity::class.java.name, export.component?.className)
        assertEquals(ids.map { it.toInt() }.toSet(), export.getIntegerArrayListExtra("bookIds")!!.toSet())
        fun tagAs(choice: Int) {
            press("Group books tags")
            NewInstall.idleUntil("the add or remove ask") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
            val ask = ShadowDialog.getLatestDialog() as MaterialDialog
            ask.getRecyclerView().apply { measure(0, 0); layout(0, 0, 1080, 1920) }.findViewHolderForAdapterPosition(choice)!!.itemView.performClick()
            ask.getActionButton(WhichButton.POSITIVE).performClick()
            NewInstall.idleUntil("the tag picker") { page.supportFragmentManager.findFragmentByTag("ItemSelectorDialog")?.isResumed == true }
            val picker = page.supportFragmentManager.findFragmentByTag("ItemSelectorDialog") as ItemSelectorDialog
            picker.viewModel.gridView.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            picker.viewModel.confirmButton.performClick()
        }
        val tags = { id: Long -> NewInstall.offMain { TagRepository(app).queryTagsByBookId(id).blockingGet().map { it.name } } }
        tagAs(0)
        NewInstall.idleUntil("the tag on both books") { ids.all { tags(it) == listOf("sf") } }
        tagAs(1)
        NewInstall.idleUntil("the tag off both books") { ids.all { tags(it).isEmpty() } }
    }

    /** The move confirmed on a picked book puts that book at the top of the group's page. */
    @Test
    fun confirmedMovePutsThePickedBookFirst() {
        NewInstall.temporaryUser()
        val page = groupPageOf(*listOf("Dune", "Solaris", "Emma").map { title -> Book().apply { name = title } }.toTypedArray())
        val last = page.viewModel.books.last()
        page.viewModel.toggleSelection(last)
        page.viewModel.confirmMove()
        NewInstall.idleUntil("the picked book first") { page.viewModel.books.first().id == last.id }
    }

    /** The shelf's publish-time sort (criterion 3), without sections, lists the group's books by their publishing date. */
    @Test
    fun publishTimeSortListsTheBooksByPublishingDate() {
        NewInstall.temporaryUser()
        val page = groupPageOf(*listOf("Dune" to "1965-8", "Solaris" to "1961-6", "Emma" to "1970-1")
            .map { (title, date) -> Book().apply { name = title; pubDate = date } }.toTypedArray())
        page.viewModel.updateDisplaySetting(BookShelfDisplaySetting().apply {
            bookSortOrder = 0
            bookSortCriteriaList = listOf(BookShelfDisplaySetting.BookSortCriteria(3, true, true, false, 10))
        })
        NewInstall.idleUntil("the books by publishing date") { page.viewModel.books.map { it.name } == listOf("Solaris", "Dune", "Emma") }
    }

    /** A new group "SF" holding [books], its page opened as the group list opens it, once it lists them. */
    private fun groupPageOf(vararg books: Book): GroupBooksActivity {
        val app = App.instance
        val groups = BookGroupRepository(app)
        val sf = NewInstall.offMain {
            val sf = groups.saveGroup(Group().apply { name = "SF" }).blockingGet()
            BookGroupWriteTask(groups, sf.id, books.map { app.bookRepository.addBookSync(it) }, 0L, System.currentTimeMillis()).run()
            sf
        }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        BookActivityLauncher.startGroupBooksActivity(host, "SF", sf.id.toString(), 0)
        val page = StartScreen.start(shadowOf(host).nextStartedActivity) as GroupBooksActivity
        NewInstall.idleUntil("the group's books") { page.viewModel.books.size == books.size }
        return page
    }

    /** A group page opened without its group id shows the parameter error and ends. */
    @Test
    fun groupPageWithoutGroupIdEnds() {
        NewInstall.temporaryUser()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        BookActivityLauncher.startGroupBooksActivity(host, "SF", "", 3)
        val page = Robolectric.buildActivity(GroupBooksActivity::class.java, shadowOf(host).nextStartedActivity).create().get()
        assertTrue(page.isFinishing)
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast())
    }
}
