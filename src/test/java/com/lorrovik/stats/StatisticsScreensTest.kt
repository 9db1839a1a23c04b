package com.lorrovik.stats

import android.content.Intent
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.ExportFlags
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.data.repository.ReadStatisticsRepository
import com.lorrovik.data.repository.ReadStatusUpdateAction
import com.lorrovik.data.repository.startReadTimeRecord
import com.lorrovik.solnoro.ui.data.activity.MainStatisticsActivity
import com.lorrovik.start.StartScreen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** The statistics screens on reading records saved through the app (the timer's record, saved as the record screen saves it). */
@RunWith(RobolectricTestRunner::class)
class StatisticsScreensTest {
    @After
    fun closeDatabase() = NewInstall.close()

    /** Two books read today, 25 and 10 minutes: records started by the timer and saved finished (status 3). */
    private fun readToday() {
        val app = App.instance
        NewInstall.temporaryUser()
        NewInstall.offMain {
            val stats = ReadStatisticsRepository(app)
            listOf("Dune" to 1500L, "Solaris" to 600L).forEach { (name, seconds) ->
                val book = app.bookRepository.addBookSync(Book().apply { this.name = name })
                val record = ReadTimeRecord().apply { bookId = book; startTime = System.currentTimeMillis() - seconds * 1000 }
                record.id = runBlocking { stats.startReadTimeRecord(record) }.recordId
                record.apply { endTime = System.currentTimeMillis(); elapsedSeconds = seconds }
                ReadStatusUpdateAction(stats, record, 3, null)()
            }
        }
    }

    @Test
    fun statisticsScreenChartsTodaysBooksAndMinutes() {
        readToday()
        val screen = StartScreen.start(Intent(App.instance, MainStatisticsActivity::class.java)) as MainStatisticsActivity
        val today = Calendar.getInstance()
        NewInstall.idleUntil("today's square and score") { screen.scoreChart.buckets().isNotEmpty() && screen.historyChart.data.isNotEmpty() }
        val mark = screen.historyChart.data.single() as ExportFlags
        assertEquals(listOf(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH), 2),
            listOf(mark.year, mark.month, mark.day, mark.count))
        assertEquals(35f, screen.scoreChart.buckets().last())
    }
}
