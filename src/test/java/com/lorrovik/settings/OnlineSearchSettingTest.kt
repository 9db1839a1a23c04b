package com.lorrovik.settings

import android.content.Intent
import android.os.Looper
import android.view.View
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.solnoro.ui.book.activity.BookAddContainerActivity
import com.lorrovik.solnoro.ui.setting.activity.BookOnlineSearchActivity
import com.lorrovik.solnoro.ui.setting.activity.BookSearchSettingActivity
import com.lorrovik.start.StartScreen
import com.lorrovik.start.tapSwitch
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The online search setting and the book search setting, on a new install. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnlineSearchSettingTest {

    @After
    fun closeDatabase() = NewInstall.close()

    private fun click(screen: BookOnlineSearchActivity, text: String) {
        assertTrue(text, StartScreen.click(screen.window.decorView, text))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /**
     * A platform, its page count (from the menu its row opens) and the platform bar's switch, set on the screen, read
     * back after a restart, and the book search reads the platform and its page count.
     */
    @Test
    fun platformAndPagesReadBack() {
        val intent = Intent(App.instance, BookOnlineSearchActivity::class.java)
        val screen = StartScreen.start(intent) as BookOnlineSearchActivity
        click(screen, "\u7eb5\u6a2a\u4e2d\u6587\u7f51")
        // The rows as the screen builds them from its state (a recomposition in the full run may lag a click).
        screen.optionItems().first { it.title == "Search pages" }.clickAction!!.invoke()
        assertTrue(screen.pageMenuShown.value)
        screen.pageItems().first { it.title == "1" }.clickAction!!.invoke()
        screen.optionItems().first { it.title == "Quick change search source" }.trigger!!.invoke(false)

        val again = StartScreen.start(intent) as BookOnlineSearchActivity
        assertEquals(2, again.viewModel.selectedSource.value.position)
        assertEquals(1, again.viewModel.searchPageCount.value)
        assertFalse(again.viewModel.quickChangeSearchSource.value)
        assertEquals(2, App.setting.currSearchSource)
        assertEquals(1, App.setting.searchZongHengBookPageCount)
    }

    /** The book search setting's switch stores the auto-back-home setting that the add-book screen reads. */
    @Test
    fun autoBackHomeReadsBack() {
        val intent = Intent(App.instance, BookSearchSettingActivity::class.java)
        val screen = StartScreen.start(intent) as BookSearchSettingActivity
        assertTrue(tapSwitch(screen.window.decorView))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val again = StartScreen.start(intent) as BookSearchSettingActivity
        assertTrue(again.viewModel.autoBackHomePage.value)
        assertTrue(App.setting.autoBackHomePage)
    }

    /** The add-book screen opens with its search source selector as the setting stands, and hides it when the switch turns it off. */
    @Test
    fun quickChangeSwitchHidesTheAddBookSelector() {
        NewInstall.temporaryUser()
        val add = Robolectric.buildActivity(BookAddContainerActivity::class.java,
            Intent(App.instance, BookAddContainerActivity::class.java).putExtra("behavior", 1).putExtra("bookType", 2).putExtra("groupId", 0L)).setup()
        assertEquals(View.VISIBLE, add.get().binding.sourceSelectorContainer.visibility)
        val screen = StartScreen.start(Intent(App.instance, BookOnlineSearchActivity::class.java)) as BookOnlineSearchActivity
        screen.optionItems().first { it.title == "Quick change search source" }.trigger!!.invoke(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, add.get().binding.sourceSelectorContainer.visibility)
        add.pause().stop().destroy()
    }
}
