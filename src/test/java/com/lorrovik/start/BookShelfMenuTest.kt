package com.lorrovik.start

import android.content.Intent
import android.view.View
import androidx.fragment.app.findFragment
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.book.press.PressManagementActivity
import com.lorrovik.solnoro.ui.main.fragment.book.BookShelfFragment
import com.lorrovik.solnoro.ui.main.fragment.book.ReadingStatusBookListFragment
import com.lorrovik.solnoro.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The books tab's menu button opens the bookshelf menu, whose entry starts its screen; a type tab switches the shelf's type and shows its list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookShelfMenuTest {
    @After
    fun closeDatabase() = NewInstall.close()

    @Test
    fun pressShelfMenuStartsPressManagement() {
        val app = App.instance
        NewInstall.temporaryUser()
        // the shelf shows its press list (type 6), whose menu holds the press management entry
        App.appSettings().setCurrSelectBookType(6)
        val main = StartScreen.start(Intent(app, MainActivity::class.java)) as MainActivity
        main.findViewById<View>(R.id.ibtn_tab_board).performClick()
        NewInstall.idleUntil("the books tab") { main.binding.viewPager.currentItem == 1 }
        while (shadowOf(main).nextStartedActivity != null) Unit

        main.findViewById<View>(R.id.book_shelf_menu).performClick()
        val menu = shadowOf(app).latestPopupWindow
        assertTrue(menu != null && menu.isShowing)
        assertTrue(StartScreen.click(menu!!.contentView, app.getString(R.string.press_management)))
        assertEquals(PressManagementActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    @Test
    fun typeTabSwitchesTheShelfType() {
        val app = App.instance
        NewInstall.temporaryUser()
        NewInstall.offMain {
            app.bookRepository.addBookSync(Book().apply { name = "Dune"; readStatusId = 2 })
            app.bookRepository.addBookSync(Book().apply { name = "Solaris"; readStatusId = 3 })
        }
        val main = StartScreen.start(Intent(app, MainActivity::class.java)) as MainActivity
        main.findViewById<View>(R.id.ibtn_tab_board).performClick()
        NewInstall.idleUntil("the books tab") { main.binding.viewPager.currentItem == 1 }
        // the Author tab (its id is action 0's type 5): the shelf takes and stores the author type
        main.findViewById<View>(R.id.btnConfirm).performClick()
        val container = main.findViewById<View>(R.id.page_container)
        assertEquals(5, container.findFragment<BookShelfFragment>().currentBookType)
        assertEquals(5, App.appSettings().getCurrSelectBookType())
        // the reading status tab (type 1) shows its list page in the page container
        main.findViewById<View>(R.id.buttonContainer).performClick()
        val shelf = container.findFragment<BookShelfFragment>()
        NewInstall.idleUntil("the reading status list") {
            shelf.childFragmentManager.fragments.singleOrNull { it.isAdded && !it.isHidden } is ReadingStatusBookListFragment
        }
    }
}
