package com.lorrovik.start

import android.content.Intent
import android.view.View
import androidx.fragment.app.findFragment
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.book.press.PressManagementActivity
import com.lorrovik.solnoro.ui.main.fragment.book.BookShelfFragment
import com.lorrovik.solnoro.ui.main.fragment.book.BookShelfMenuClickListener
import com.lorrovik.solnoro.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The books tab's menu button opens the bookshelf menu, whose entry starts its screen; a type tab switches the shelf's type. */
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
        val main = StartScreen.start(Intent(app, MainActivity::class.java)) as MainActivity
        main.findViewById<View>(R.id.ibtn_tab_board).performClick()
        NewInstall.idleUntil("the books tab") { main.binding.viewPager.currentItem == 1 }
        // the Author tab (its id is action 0's type 5): the shelf takes and stores the author type
        main.findViewById<View>(R.id.btnConfirm).performClick()
        assertEquals(5, main.findViewById<View>(R.id.page_container).findFragment<BookShelfFragment>().currentBookType)
        assertEquals(5, App.appSettings().getCurrSelectBookType())
    }

    /** The display-setting sheet edits the shown type's stored setting: the one the shelf opens on, then a tab's. */
    @Test
    fun shelfTypeLoadsItsDisplaySetting() {
        val app = App.instance
        NewInstall.temporaryUser()
        App.appSettings().setCurrSelectBookType(5)
        App.appSettings().setBookDisplaySetting(5, BookShelfDisplaySetting().apply { booksPerRowCount = 5 })
        val main = StartScreen.start(Intent(app, MainActivity::class.java)) as MainActivity
        main.findViewById<View>(R.id.ibtn_tab_board).performClick()
        NewInstall.idleUntil("the books tab") { main.binding.viewPager.currentItem == 1 }
        val sheet = main.findViewById<View>(R.id.page_container).findFragment<BookShelfFragment>().bookShelfViewModel.displaySettingState
        assertEquals(5, sheet.getDisplaySetting().booksPerRowCount)
        // the type 0 tab
        main.findViewById<View>(R.id.btnMerge).performClick()
        assertEquals(App.appSettings().getBookShelfDisplaySetting(0).booksPerRowCount, sheet.getDisplaySetting().booksPerRowCount)
    }

    /** The search bar's close control empties the search and closes the bar that the menu's search entry opened. */
    @Test
    fun searchCloseClearsAndClosesTheSearchBar() {
        val app = App.instance
        NewInstall.temporaryUser()
        App.appSettings().setCurrSelectBookType(0)
        val main = StartScreen.start(Intent(app, MainActivity::class.java)) as MainActivity
        main.findViewById<View>(R.id.ibtn_tab_board).performClick()
        NewInstall.idleUntil("the books tab") { main.binding.viewPager.currentItem == 1 }
        val shelf = main.findViewById<View>(R.id.page_container).findFragment<BookShelfFragment>()
        main.findViewById<View>(R.id.book_shelf_menu).performClick()
        assertTrue(StartScreen.click(shadowOf(app).latestPopupWindow!!.contentView, app.getString(R.string.search_books)))
        NewInstall.idleUntil("the search bar") { shelf.binding.searchField.visibility == View.VISIBLE }
        shelf.binding.searchField.editText.setText("Dun")

        BookShelfMenuClickListener(shelf, 2).onClick(shelf.binding.searchField)
        assertEquals("", shelf.binding.searchField.editText.text.toString())
        NewInstall.idleUntil("the closed search bar") { shelf.binding.searchField.visibility == View.GONE }
    }
}
