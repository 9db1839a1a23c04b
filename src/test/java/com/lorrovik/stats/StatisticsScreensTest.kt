package com.lorrovik.stats

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorrovik.common.widget.ActivityGraphView
import com.lorrovik.solnoro.ui.read_calendar.DailyReadingActivity
import com.lorrovik.solnoro.ui.read_calendar.ReadCalendarActivity
import com.lorrovik.solnoro.ui.read_calendar.ShareReadCalendarActivity
import android.provider.MediaStore
import com.lorrovik.solnoro.ui.setting.activity.ReadBehaviorToggler
import com.lorrovik.solnoro.ui.setting.activity.ReadCalendarSettingActivity
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarBehaviorType
import com.lorrovik.solnoro.viewmodel.book.ReadCalendarViewModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.ExportFlags
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.solnoro.ui.data.fragment.components.HeatChartFragment
import com.lorrovik.data.repository.ReadStatisticsRepository
import com.lorrovik.data.repository.ReadStatusUpdateAction
import com.lorrovik.data.repository.startReadTimeRecord
import com.lorrovik.common.model.vo.Note
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.solnoro.ui.common.fragment.read_calendar.ReadCalendarFragment
import com.lorrovik.solnoro.ui.common.dialog.CheckInDialog
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.dao.getCheckIns
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.card.MaterialCardView
import app.ui.util2.DateFormatter
import com.lorrovik.solnoro.ui.data.activity.MainStatisticsActivity
import com.lorrovik.solnoro.ui.compose.temporal.Duration2
import com.lorrovik.solnoro.ui.main.MainActivity
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment
import callbacks.SheetCallbacks
import com.lorrovik.start.FragmentHost
import com.lorrovik.start.StartScreen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import java.util.Calendar

/** The statistics screens on reading records saved through the app (the timer's record, saved as the record screen saves it). */
@RunWith(RobolectricTestRunner::class)
class StatisticsScreensTest {
    @After
    fun closeDatabase() = NewInstall.close()

    /** The test's today, worked out once: the records and the note are saved inside its day, which the test reads back. */
    private val today: Calendar = Calendar.getInstance().apply { timeInMillis = NewInstall.today() }

    /** Two books read today, 25 and 10 minutes: records started by the timer and saved finished (status 3). */
    private fun readToday(): List<Long> {
        val app = App.instance
        NewInstall.temporaryUser()
        return NewInstall.offMain {
            val stats = ReadStatisticsRepository(app)
            listOf("Dune" to 1500L, "Solaris" to 600L).map { (name, seconds) ->
                val book = app.bookRepository.addBookSync(Book().apply { this.name = name })
                val record = ReadTimeRecord().apply { bookId = book; startTime = NewInstall.startToday(seconds, today.timeInMillis) }
                record.id = runBlocking { stats.startReadTimeRecord(record) }.recordId
                record.apply { endTime = today.timeInMillis; elapsedSeconds = seconds }
                ReadStatusUpdateAction(stats, record, 3, null)()
                book
            }
        }
    }

    @Test
    fun statisticsScreenChartsTodaysBooksAndMinutes() {
        readToday()
        val screen = StartScreen.start(Intent(App.instance, MainStatisticsActivity::class.java)) as MainStatisticsActivity
        NewInstall.idleUntil("today's square and score") { screen.scoreChart.buckets().isNotEmpty() && screen.historyChart.data.isNotEmpty() }
        val mark = screen.historyChart.data.single() as ExportFlags
        assertEquals(listOf(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH), 2),
            listOf(mark.year, mark.month, mark.day, mark.count))
        assertEquals(35f, screen.scoreChart.buckets().last())
    }

    /**
     * The reading calendar's month page, hosted as the start command hosts it: today's cell counts the day's note
     * (the page's day count is its notes) and bears the book's bar.
     */
    @Test
    fun readCalendarMonthShowsTodaysNoteAndBook() {
        val dune = readToday().first()
        NewInstall.offMain { NoteRepository(App.instance).addNote(Note().apply { bookId = dune; content = "The spice must flow."; createdDateTime = today.timeInMillis }).blockingAwait() }
        val month = (today.clone() as Calendar).apply {
            set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
        val host = StartScreen.start(Intent(App.instance, FragmentHost::class.java)
            .putExtra("fragment", ReadCalendarFragment::class.java.name).putExtra("ARG_MONTH_TIME_MILLIS", month.timeInMillis))
        val page = (host as FragmentHost).supportFragmentManager.fragments.single() as ReadCalendarFragment
        NewInstall.idleUntil("the month's days") { page.viewModel.loaded && page.binding.recyclerView.childCount > 0 }
        val cell = page.viewModel.dayList.single { it.date != null && it.dayOfMonth == today.get(Calendar.DAY_OF_MONTH) }
        assertEquals(1, cell.count)
        assertEquals(listOf("Dune"), page.viewModel.eventList.filter { page.viewModel.dayList[it.startIndex] === cell }.map { it.calendarBook.book?.name })
    }

    /** The reading calendar's month page draws the grid lines between its day cells (under the cells, at each cell's right edge). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun readCalendarMonthDrawsItsGridLines() {
        NewInstall.temporaryUser()
        val host = StartScreen.start(Intent(App.instance, FragmentHost::class.java)
            .putExtra("fragment", ReadCalendarFragment::class.java.name).putExtra("ARG_MONTH_TIME_MILLIS", today.timeInMillis))
        val list = ((host as FragmentHost).supportFragmentManager.fragments.single() as ReadCalendarFragment).binding.recyclerView
        NewInstall.idleUntil("the month's days") { list.childCount > 0 && list.width > 0 }
        val lines = Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888)
        list.getItemDecorationAt(0).onDraw(Canvas(lines), list, RecyclerView.State())
        val cell = list.getChildAt(0)
        assertTrue(android.graphics.Color.alpha(lines.getPixel(cell.right - 1, (cell.top + cell.bottom) / 2)) > 0)
    }

    /**
     * The reading calendar counts what its settings keep: today's row holds both books read and, once the settings
     * exclude the reading time, only the book of today's note; the row's tap opens that day's reading with its books.
     */
    @Test
    fun readCalendarCountsWhatItsSettingsKeepAndItsDayOpens() {
        val (dune, solaris) = readToday()
        NewInstall.offMain { NoteRepository(App.instance).addNote(Note().apply { bookId = dune; content = "The spice must flow."; createdDateTime = today.timeInMillis }).blockingAwait() }
        fun todaysBooks(): List<Long> {
            val calendar = Robolectric.buildActivity(ReadCalendarActivity::class.java).setup().get()
            val days = dayList(calendar)
            val adapter = days.adapter as ReadCalendarActivity.DayAdapter
            NewInstall.idleUntil("today's row") { adapter.itemCount > 0 }
            val row = adapter.onCreateViewHolder(days, 0).also { adapter.onBindViewHolder(it, 0) }
            row.itemView.performClick()
            val day = shadowOf(calendar).nextStartedActivity
            assertEquals(DailyReadingActivity::class.java.name, day.component?.className)
            return day.getLongArrayExtra("bookIds")!!.toList()
        }
        assertEquals(setOf(dune, solaris), todaysBooks().toSet())
        ReadBehaviorToggler(Robolectric.buildActivity(ReadCalendarSettingActivity::class.java).setup().get())(ReadCalendarBehaviorType.READ_TIME)
        assertEquals(listOf(dune), todaysBooks())
    }

    /** The calendar settings screen shows its switches under the title; tapping one stores it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun readCalendarSettingsShowTheirSwitches() {
        NewInstall.temporaryUser()
        val settings = StartScreen.start(Intent(App.instance, ReadCalendarSettingActivity::class.java))
        assertTrue(StartScreen.click(settings.window.decorView, "Calendar counts reading time"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(App.setting.isDayStatsExcludeReadTime)
    }

    /** The calendar's list of the days with reading (under its month pages). */
    private fun dayList(calendar: ReadCalendarActivity): RecyclerView {
        fun list(view: View): RecyclerView? = (view as? RecyclerView)?.takeIf { it.adapter is ReadCalendarActivity.DayAdapter }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { list(group.getChildAt(it)) } }
        return list(calendar.window.decorView)!!
    }

    /**
     * The calendar opens on this month's page, the last; selecting the page before shows last month's reading day
     * (a note) in its list.
     */
    @Test
    fun readCalendarPagesSwitchTheMonthShown() {
        val dune = readToday().first()
        val lastMonth = (today.clone() as Calendar).apply { add(Calendar.MONTH, -1) }
        NewInstall.offMain { NoteRepository(App.instance).addNote(Note().apply { bookId = dune; content = "Fear is the mind-killer."; createdDateTime = lastMonth.timeInMillis }).blockingAwait() }
        val calendar = StartScreen.start(Intent(App.instance, ReadCalendarActivity::class.java)) as ReadCalendarActivity
        val days = dayList(calendar)
        NewInstall.idleUntil("this month's pages") { calendar.pager.adapter?.itemCount == 2 && days.adapter!!.itemCount == 1 }
        assertEquals(1, calendar.pager.currentItem)
        calendar.pager.currentItem = 0
        NewInstall.idleUntil("last month's day") { calendar.title == DateFormatter.format("yyyy-MM", lastMonth.time) && days.adapter!!.itemCount == 1 }
    }

    /** A day's long press on the calendar's month page opens its check-in, whose cover picks the book and whose confirm saves its check-in on that day. */
    @Test
    fun readCalendarDayChecksIn() {
        val dune = readToday().first()
        val calendar = StartScreen.start(Intent(App.instance, ReadCalendarActivity::class.java)) as ReadCalendarActivity
        fun page() = calendar.supportFragmentManager.fragments.filterIsInstance<ReadCalendarFragment>().singleOrNull { it.isResumed }
        NewInstall.idleUntil("this month's page") { page()?.let { it.viewModel.loaded && it.binding.recyclerView.childCount > 0 } == true }
        val page = page()!!
        val cell = page.viewModel.dayList.indexOfFirst { it.date != null && it.dayOfMonth == today.get(Calendar.DAY_OF_MONTH) }
        page.binding.recyclerView.scrollToPosition(cell)
        NewInstall.idleUntil("today's cell") { page.binding.recyclerView.layoutManager!!.findViewByPosition(cell) != null }
        page.binding.recyclerView.layoutManager!!.findViewByPosition(cell)!!.performLongClick()
        NewInstall.idleUntil("the day's check-in") { page.childFragmentManager.fragments.any { it is CheckInDialog && it.view != null } }
        val dialog = page.childFragmentManager.fragments.filterIsInstance<CheckInDialog>().single()
        // The calendar hands the dialog no book (its AGG_BOOK_ID is 0): the cover's tap lists the books, a row's tap picks Dune.
        (0 until dialog.layout.childCount).map(dialog.layout::getChildAt).first { it is MaterialCardView }.performClick()
        val selector = { dialog.childFragmentManager.findFragmentByTag("BookSelectorDialog") as BookSelectorDialog? }
        NewInstall.idleUntil("the book list") { selector()?.dialog?.isShowing == true }
        fun lists(view: View): List<RecyclerView> = (view as? RecyclerView)?.let(::listOf)
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { lists(group.getChildAt(it)) } }.orEmpty()
        val books = lists(selector()!!.requireView()).mapNotNull { it.adapter as? BaseQuickAdapter<*, *> }.first { it.data.isNotEmpty() }
        books.onItemClickListener.onItemClick(books, selector()!!.requireView(), books.data.indexOfFirst { (it as Book).id == dune })
        assertTrue(StartScreen.click(selector()!!.requireView(), "Confirm"))
        dialog.layout.tvPositiveButton.performClick()
        val (start, end) = DateFormatter.getStartOfDay(today.timeInMillis) to DateFormatter.getEndOfDay(today.timeInMillis)
        NewInstall.idleUntil("the saved check-in") { NewInstall.offMain { NoteDatabase.getInstance(App.instance).checkInDao().getCheckIns(start, end) }.map { it.bookId } == listOf(dune) }
    }

    /**
     * The calendar's share page (opened as the start command opens it) shows this month's card with the book of
     * today's note; its share keeps the card as a PNG in the media store's pictures and hands that image to the share sheet.
     */
    @Test
    fun readCalendarSharesTheMonthsCard() {
        val dune = readToday().first()
        NewInstall.offMain { NoteRepository(App.instance).addNote(Note().apply { bookId = dune; content = "The spice must flow."; createdDateTime = today.timeInMillis }).blockingAwait() }
        val share = StartScreen.start(Intent(App.instance, ShareReadCalendarActivity::class.java)) as ShareReadCalendarActivity
        NewInstall.idleUntil("the month's card") { "Dune" in StartScreen.text(share.window.decorView) }
        assertTrue(StartScreen.click(share.window.decorView, "Share"))
        val resolver = shadowOf(share.contentResolver)
        NewInstall.idleUntil("the shared card") { shadowOf(share).peekNextStartedActivity() != null }
        assertEquals("image/png", resolver.insertStatements.single().contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        val chooser = shadowOf(share).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java).toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()))
    }

    /**
     * The statistics tab's reading page shows today's reading against the daily target: the setting's hour on a
     * new install, then the 30 minutes set in the page's own daily reading time sheet (its confirm), with the ring full.
     */
    @Test
    fun readingPageShowsTheDailyTargetSetInItsSheet() {
        readToday()
        val main = StartScreen.start(Intent(App.instance, MainActivity::class.java)) as MainActivity
        val text = { main.pageAdapter.fragments[0].view?.let(StartScreen::text).orEmpty() }
        NewInstall.idleUntil("the hour's target") { "35分钟/1小时0分钟" in text() }
        val page = main.pageAdapter.fragments[0].childFragmentManager.fragments.filterIsInstance<ReadingFragment>().single()
        page.binding.recentBooksHeader.performClick()
        assertEquals(true, page.viewModel.showSheet.value)
        SheetCallbacks(17, page, page.binding.composeView)(Duration2(1800))
        NewInstall.idleUntil("the 30 minutes' target") { "35分钟/30分钟" in text() }
        assertEquals(page.binding.circleProgressBar.max, page.binding.circleProgressBar.progress)
    }

    /**
     * The reading page's heat chart, set to reading time, spreads a record over the days it spans (21:00 to 03:00 two
     * days later, 3613 s read): the days' seconds add up to the record's, though each day's share rounds down.
     */
    @Test
    fun readingPageHeatChartKeepsAllSecondsOfARecordOverThreeDays() {
        val app = App.instance
        NewInstall.temporaryUser()
        val end = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, -1); set(Calendar.HOUR_OF_DAY, 3); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
        NewInstall.offMain {
            val stats = ReadStatisticsRepository(app)
            val book = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            val record = ReadTimeRecord().apply { bookId = book; startTime = end.timeInMillis - 30 * 3600_000L }
            record.id = runBlocking { stats.startReadTimeRecord(record) }.recordId
            ReadStatusUpdateAction(stats, record.apply { endTime = end.timeInMillis; elapsedSeconds = 3613 }, 3, null)()
        }
        app.settings.sp.edit().putInt("heat_chart_data_statistics_type_new", 2).commit()
        try {
            val main = StartScreen.start(Intent(app, MainActivity::class.java)) as MainActivity
            val page = { main.pageAdapter.fragments[0].childFragmentManager.fragments.filterIsInstance<ReadingFragment>().singleOrNull() }
            NewInstall.idleUntil("the reading page") { page() != null }
            val chart = (page()!!.childFragmentManager.findFragmentByTag(ReadingFragment::class.java.canonicalName) as HeatChartFragment).viewBinding.chartView
            val days = { chart.data.map { it as ExportFlags }.filter { it.duration > 0 } }
            NewInstall.idleUntil("the heat chart's reading days") { days().isNotEmpty() }
            assertEquals(3613, days().sumOf { it.duration })
        } finally {
            app.settings.sp.edit().remove("heat_chart_data_statistics_type_new").commit()
        }
    }

    /** A book whose reading status never changed: its reading detail's timeline holds only the entry of its adding. */
    @Test
    fun readingTimelineOfAnUnreadBookHoldsItsAdding() {
        NewInstall.temporaryUser()
        val id = NewInstall.offMain { App.instance.bookRepository.addBookSync(Book().apply { name = "Dune" }) }
        val book = Book().apply { this.id = id; createdDateTime = 1_000L }
        val timeline = runBlocking { ReadCalendarViewModel().getReadingTimeline(book) }
        assertEquals(listOf(-1 to 1_000L), timeline.map { it.statusId to it.date.time })
    }

    /**
     * The activity graph: a finger flung leftwards over it leaves the graph scrolling on after the finger lifts. A frame
     * is drawn (here by hand: Robolectric draws none) whenever the graph asks for one by invalidating itself.
     */
    @Test
    fun activityGraphScrollsOnAfterAFling() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val graph = ActivityGraphView(host)
        host.setContentView(graph, ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT))
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(100))
        val canvas = Canvas(Bitmap.createBitmap(300, 360, Bitmap.Config.ARGB_8888))
        (graph.parent as View).draw(canvas)
        val frame = { looper.idleFor(Duration.ofMillis(16)); if (graph.isDirty) (graph.parent as View).draw(canvas) }
        val downTime = SystemClock.uptimeMillis()
        for ((step, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
            val event = MotionEvent.obtain(downTime, downTime + step * 16L, action, 250f - step * 50f, 100f, 0)
            graph.dispatchTouchEvent(event)
            event.recycle()
            frame()
        }
        val lifted = graph.scrollX
        repeat(30) { frame() }
        assertTrue("scrolled ${graph.scrollX} after the lift at $lifted", graph.scrollX > lifted)
    }

    /** The activity graph taken off its screen and put back follows the finger with a tracker of its own, not one that the pool hands out again. */
    @Test
    fun activityGraphPutBackTracksWithItsOwnTracker() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val graph = ActivityGraphView(host)
        listOf(graph, View(host), graph).forEach { host.setContentView(it) }
        val other = VelocityTracker.obtain()
        val downTime = SystemClock.uptimeMillis()
        for ((step, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE).withIndex()) {
            graph.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + step * 16L, action, 250f - step * 50f, 100f, 0))
        }
        other.computeCurrentVelocity(1000)
        assertEquals(0f, other.xVelocity)
    }
}
