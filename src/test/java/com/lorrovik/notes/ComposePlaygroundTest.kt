package com.lorrovik.notes

import android.content.Intent
import android.view.WindowManagerGlobal
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.data.repository.ReadStatisticsRepository
import com.lorrovik.solnoro.ui.ComponentCatalog
import com.lorrovik.solnoro.ui.ComposePlaygroundActivity
import com.lorrovik.start.StartScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import java.util.Calendar

/** The development playground, which nothing in the app opens: the start command (and this test) start it. */
@RunWith(RobolectricTestRunner::class)
class ComposePlaygroundTest {
    @After
    fun closeDatabase() = NewInstall.close()

    /** It opens on its catalog of components; a tap on one shows that component's page, with the activity's state. */
    @Test
    fun catalogOpensAComponentPage() {
        val screen = StartScreen.start(Intent(App.instance, ComposePlaygroundActivity::class.java))
        val root = screen.window.decorView
        val catalog = StartScreen.text(root)
        for (entry in ComponentCatalog.values()) assertTrue(entry.name, catalog.contains("\"${entry.name}\""))

        assertTrue(StartScreen.click(root, "Rating"))
        NewInstall.idleUntil("the rating page") { StartScreen.text(root).contains("\"Rating 3.5\"") }
        assertTrue(StartScreen.text(root).contains("\"Large\""))
        assertFalse(StartScreen.text(root).contains("\"DailyReadingSampleData\""))
    }

    /** Its numeric text page shows the month its chip picks: that month's figures. */
    @Test
    fun numericTextPageShowsThePickedMonth() {
        val root = StartScreen.start(Intent(App.instance, ComposePlaygroundActivity::class.java)).window.decorView
        assertTrue(StartScreen.click(root, "NumericText"))
        NewInstall.idleUntil("the month chips") { StartScreen.click(root, "Month 3") }
        NewInstall.idleUntil("the picked month") { StartScreen.text(root).contains("\"128\"") }
    }

    /** Its bottom-sheet page lists the app's sheets; a tap on one opens that sheet with the page's sample data. */
    @Test
    fun bottomSheetPageOpensTheMenuSheet() {
        val screen = StartScreen.start(Intent(App.instance, ComposePlaygroundActivity::class.java))
        val root = screen.window.decorView
        assertTrue(StartScreen.click(root, "BottomSheet"))
        NewInstall.idleUntil("the sheet list") { StartScreen.click(root, "BottomSheetMenu") }
        NewInstall.idleUntil("the menu sheet") {
            WindowManagerGlobal.getInstance().windowViews.any { StartScreen.text(it).contains("\"从本地选择\"") }
        }
    }

    /**
     * Its sample data page's fill stores a sample book with a finished reading record on this month's first day, then
     * opens that book's page on that day.
     */
    @Test
    fun sampleDataFillStoresABookAndOpensItsDay() {
        NewInstall.temporaryUser()
        val screen = StartScreen.start(Intent(App.instance, ComposePlaygroundActivity::class.java))
        val root = screen.window.decorView
        assertTrue(StartScreen.click(root, "DailyReadingSampleData"))
        NewInstall.idleUntil("the sample data page") { StartScreen.click(root, "Fill samples") }
        var dayPage: Intent? = null
        NewInstall.idleUntil("the book's day page") { shadowOf(screen).nextStartedActivity?.also { dayPage = it } != null }

        val bookId = dayPage!!.getLongExtra("ARG_BOOK_ID", 0)
        val records = NewInstall.offMain { runBlocking { ReadStatisticsRepository(App.instance).statsService.getReadTimeRecords(bookId) } }
        assertEquals(listOf(1500L), records.map { it.elapsedSeconds })
        val day = Calendar.getInstance().apply { timeInMillis = dayPage!!.getLongExtra("ARG_DAY_TIME", 0) }
        val record = Calendar.getInstance().apply { timeInMillis = records.single().startTime }
        assertEquals(listOf(1, record[Calendar.MONTH]), listOf(day[Calendar.DAY_OF_MONTH], day[Calendar.MONTH]))
        assertEquals(1, record[Calendar.DAY_OF_MONTH])
    }
}
