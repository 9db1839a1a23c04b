package com.lorrovik.start

import android.app.Activity
import android.content.Intent
import android.view.View
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.ReadStatisticsRepository
import com.lorrovik.data.repository.ReadStatusUpdateAction
import com.lorrovik.data.repository.startReadTimeRecord
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.OnBoardingActivity
import com.lorrovik.solnoro.ui.SplashActivity
import com.lorrovik.solnoro.ui.main.MainActivity
import com.lorrovik.solnoro.ui.main.container.PersonalContainerFragment
import com.lorrovik.solnoro.ui.main.container.StatisticsContainerFragment
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.lorrovik.solnoro.ui.setting.activity.DesktopClientActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start on a new install, as the README's start command runs it: the launcher, the onboarding, the
 * main screen and each of its four tabs, with their screenshots under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @After
    fun closeDatabase() = NewInstall.close()

    @Test
    fun newInstallStartsThroughOnboardingToTheMainScreenWhoseTabsShowTheData() {
        val app = App.instance
        NewInstall.temporaryUser()
        val today = NewInstall.today()
        NewInstall.offMain {
            val books = app.bookRepository
            val dune = books.addBookSync(Book().apply { name = "Dune" })
            books.addBookSync(Book().apply { name = "Solaris" })
            NoteRepository(app).addNote(Note().apply { bookId = dune; content = "The spice must flow." }).blockingAwait()
            // the timer: started on the book, stopped 25 minutes later, its record saved (status 3) as the record screen does
            val stats = ReadStatisticsRepository(app)
            val record = ReadTimeRecord().apply { bookId = dune; startTime = NewInstall.startToday(1500, today) }
            record.id = runBlocking { stats.startReadTimeRecord(record) }.recordId
            record.apply { endTime = System.currentTimeMillis(); elapsedSeconds = 1500 }
            ReadStatusUpdateAction(stats, record, 3, null)()
        }

        val splash = StartScreen.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(splash is SplashActivity)
        val onBoarding = StartScreen.start(nextScreen(splash))
        assertTrue(onBoarding is OnBoardingActivity)
        // its one button (a Compose node with a text and a click) goes on to the main screen
        NewInstall.idleUntil("the onboarding's button") { StartScreen.click(onBoarding.window.decorView, null) }
        val main = StartScreen.start(nextScreen(onBoarding)) as MainActivity

        // MainActivity's pages in the bottom bar's order: statistics, books, notes, personal
        // its reading page's totals: the 25 minutes read and the one note
        showTab(main, 0, 0, "statistics") { "在读" in it && "25分钟" in it && "1条" in it }
        // and its statistics page's overview cards (reached page by page, as a swipe goes): the one day and 25 minutes read
        val pager = (main.pageAdapter.fragments[0] as StatisticsContainerFragment).binding().viewPager
        pager.currentItem = 1
        NewInstall.idleUntil("the statistics page beside the timeline") { main.findViewById<View>(R.id.statistics_picker_view) != null }
        pager.currentItem = 2
        showTab(main, 0, 0, "statistics-overview") { "阅读天数" in it && "1天" in it && "25分钟" in it }
        showTab(main, R.id.ibtn_tab_board, 1, "books") { "Dune" in it && "Solaris" in it }
        showTab(main, R.id.ibtn_statistics, 2, "notes") { "The spice must flow." in it }
        showTab(main, R.id.ibtn_tab_profile, 3, "personal") { page ->
            "Personal web service stopped" in page && personalEntries.all { it in page }
        }
        // its pull-to-refresh reloads the page and ends
        val refresh = (main.pageAdapter.fragments[3] as PersonalContainerFragment).getBinding().smartRefreshLayout
        refresh.autoRefresh()
        NewInstall.idleUntil("the personal page's refresh") { refresh.state != RefreshState.None }
        NewInstall.idleUntil("the personal page's refresh to end") { refresh.state == RefreshState.None }
        // a tap on an entry opens its screen
        assertTrue(StartScreen.click(main.pageAdapter.fragments[3].requireView(), "Desktop client"))
        assertTrue(nextScreen(main).component?.className == DesktopClientActivity::class.java.name)
    }

    /** The personal page's entries, each a row that opens its screen. */
    private val personalEntries = listOf("Backup", "Desktop client", "Personal AI configuration", "Data import", "Tag management",
        "Reading calendar", "About title")

    /** The screen that [activity] starts, once its background work has started it. */
    private fun nextScreen(activity: Activity): Intent {
        var next: Intent? = null
        NewInstall.idleUntil("the screen after ${activity.javaClass.simpleName}") {
            next = shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity
            next != null
        }
        return next!!
    }

    /** Taps the bottom bar's [button] (none for the tab shown first) and waits until the page shows [shows]. */
    private fun showTab(main: MainActivity, button: Int, index: Int, name: String, shows: (String) -> Boolean) {
        if (button != 0) main.findViewById<android.view.View>(button).performClick()
        var page = ""
        try {
            NewInstall.idleUntil("the $name tab") {
                val view = main.pageAdapter.fragments[index].view
                page = view?.let(StartScreen::text).orEmpty()
                // and the pager has scrolled it fully in, so that the screenshot shows it
                val shown = android.graphics.Rect()
                main.binding.viewPager.currentItem == index && shows(page) && view!!.getGlobalVisibleRect(shown) && shown.width() == view.width
            }
        } catch (e: IllegalStateException) {
            throw AssertionError("${e.message}; it shows:\n$page", e)
        }
        StartScreen.show(main, "MainActivity-$name")
    }
}
