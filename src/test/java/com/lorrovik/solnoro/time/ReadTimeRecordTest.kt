package com.lorrovik.solnoro.time

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.view.ViewGroup
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.helper.ReadTimer
import com.lorrovik.common.helper.TimerState
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.data.db.NoteDatabase
import androidx.appcompat.app.AlertDialog
import com.lorrovik.data.repository.ReadStatisticsRepository
import com.lorrovik.data.repository.ReadStatusUpdateAction
import com.lorrovik.data.repository.startReadTimeRecord
import com.lorrovik.solnoro.service.ReadTimingService
import com.lorrovik.solnoro.ui.note.view.CelebrationConfettiView
import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity
import com.lorrovik.solnoro.ui.time.activity.ReadingTimeRecordHistoryActivity
import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment
import com.lorrovik.start.FragmentHost
import com.lorrovik.solnoro.viewmodel.time.ReadingTimeViewModel.InsightFilter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/**
 * The reading-time record screen on a new install: what the timer hands it is stored when it is submitted, with "read
 * done" ticked: the record finished with its seconds, the book's read-done status, and the celebration shows. The timer
 * service before it: a session paused and finished from its notification, and a countdown that ends by itself, leave
 * their record finished (status 2) with its time.
 */
@RunWith(RobolectricTestRunner::class)
class ReadTimeRecordTest {
    private var timingService: ServiceController<ReadTimingService>? = null

    @After
    fun closeDatabase() {
        timingService?.destroy()
        NewInstall.close()
    }

    @Test
    fun submittedRecordIsStoredAndReadDoneCelebrates() {
        val app = App.instance
        NewInstall.temporaryUser()
        val stats = ReadStatisticsRepository(app)
        // the timer: started on the book, stopped 25 minutes later
        val (dune, recordId) = NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune"; author = "Frank Herbert" })
            val record = ReadTimeRecord().apply { bookId = dune; startTime = NewInstall.startToday(1500) }
            val recordId = runBlocking { stats.startReadTimeRecord(record) }.recordId
            val timing = stats.statsService
            val now = System.currentTimeMillis()
            timing.updateReadTimeRecord(recordId, timing.getCurrentUserId(), 2, 1500, 0, 0, now, now, now, setOf(0, 1))
            dune to recordId
        }

        // the timer's finish opens the record screen (ReadTimeRecordActivity.start)
        val intent = Intent(app, ReadTimeRecordActivity::class.java)
            .putExtra("readTimeRecordId", recordId).putExtra("bookId", dune)
        val activity = Robolectric.buildActivity(ReadTimeRecordActivity::class.java, intent).setup().get()
        NewInstall.idleUntil("the record's book") { activity.binding.subtitleText.text.toString() == "Dune" }
        activity.binding.selectCheckBox.isChecked = true
        activity.binding.submitButton.performClick()
        val decor = activity.window.decorView as ViewGroup
        NewInstall.idleUntil("the celebration") { (0 until decor.childCount).any { decor.getChildAt(it) is CelebrationConfettiView } }
        NewInstall.idleUntil("the celebration's end") { activity.isFinishing }

        val saved = NewInstall.offMain { runBlocking { stats.statsService.getReadTimeRecords(dune) } }
        assertEquals(listOf(recordId), saved.map { it.id })
        assertEquals(3, saved[0].status)
        assertEquals(1500L, saved[0].elapsedSeconds)
        assertEquals(3, NewInstall.offMain { NoteDatabase.getInstance(app).readStatusDao().getBookReadStatus(dune) }.readStatusId)
    }

    /** A record stored with its deleted flag stays deleted: the book's records leave it out. */
    @Test
    fun recordStoredAsDeletedStaysOutOfTheBooksRecords() {
        val app = App.instance
        NewInstall.temporaryUser()
        val stats = ReadStatisticsRepository(app)
        val dune = NewInstall.offMain { app.bookRepository.addBookSync(Book().apply { name = "Dune" }) }
        NewInstall.offMain { stats.statsService.insertTimingRecord(ReadTimeRecord().apply { bookId = dune; status = 3; deleted = 1 }) }
        assertEquals(0, NewInstall.offMain { runBlocking { stats.statsService.getReadTimeRecords(dune) } }.size)
    }

    /** A record of Dune started [seconds] ago with [countdown], timed by the service as the timer screen starts it. */
    private fun timedRecord(seconds: Long, countdown: Long): Pair<() -> ReadTimeRecord, ReadTimingService> {
        val app = App.instance
        NewInstall.temporaryUser()
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val (dune, recordId) = NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            val record = ReadTimeRecord().apply { bookId = dune; startTime = System.currentTimeMillis() - seconds * 1000; countdownSeconds = countdown }
            dune to runBlocking { ReadStatisticsRepository(app).startReadTimeRecord(record) }.recordId
        }
        val intent = Intent(app, ReadTimingService::class.java).putExtra("readTimeRecordId", recordId).putExtra("bookId", dune).putExtra("name", "Dune")
        val service = Robolectric.buildService(ReadTimingService::class.java, intent).also { timingService = it }.create().startCommand(0, 1).get()
        val stored = { NewInstall.offMain { runBlocking { ReadStatisticsRepository(app).statsService.getReadTimeRecords(dune) } }.single { it.id == recordId } }
        return stored to service
    }

    @Test
    fun sessionPausedAndFinishedFromItsNotificationIsSaved() {
        val (storedRecord, service) = timedRecord(1500, 0)
        NewInstall.idleUntil("the running timer's tick") { service.timerWrapper.sessionSeconds >= 1500 && service.notification.actions.size == 2 }
        service.notification.actions[0].actionIntent.send()
        NewInstall.idleUntil("the paused record") { storedRecord().paused == 1 }
        assertEquals(TimerState.PAUSE, service.timerWrapper.getState())
        service.notification.actions[1].actionIntent.send()
        NewInstall.idleUntil("the finished record") { storedRecord().status == 2 }
        val saved = storedRecord()
        assertEquals(1500.0, saved.elapsedSeconds.toDouble(), 30.0)
        assertTrue(saved.endTime > 0)
    }

    /**
     * The timer screen hears its service: hosted as the start command hosts it (ReadTimingActivity stops as it opens,
     * README "Hidden strings"), it shows the service's running time, its play button pauses the session and its stop
     * button finishes it, which opens the record page.
     */
    @Test
    fun timerScreenHearsItsServiceAndItsStopOpensTheRecord() {
        ShadowChoreographer.setPaused(true)
        val (storedRecord, service) = timedRecord(100, 0)
        val app = App.instance
        val record = storedRecord()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ReadTimingService::class.java), service.onBind(Intent()))
        val host = Robolectric.buildActivity(FragmentHost::class.java, Intent(app, FragmentHost::class.java).putExtra("fragment", ReadTimingFragment::class.java.name)
            .putExtra("bookId", record.bookId).putExtra("resumeRecordId", record.id)).setup().get()
        val screen = host.supportFragmentManager.fragments.filterIsInstance<ReadTimingFragment>().single()
        NewInstall.idleUntil("the service's running time") { screen.binding.countdownText.text.startsWith("00:01:4") && screen.viewModel.timerState == TimerState.RUNNING }
        screen.binding.playButton.performClick()
        NewInstall.idleUntil("the paused session") { screen.viewModel.timerState == TimerState.PAUSE && storedRecord().paused == 1 }
        screen.binding.stopButton.performClick()
        NewInstall.idleUntil("the record page") { shadowOf(app).peekNextStartedActivity()?.component?.className == ReadTimeRecordActivity::class.java.name }
        assertEquals(2, storedRecord().status)
    }

    @Test
    fun countdownEndsByItselfAndIsSaved() {
        val (storedRecord, service) = timedRecord(52, 60)
        NewInstall.idleUntil("the countdown's end") { storedRecord().status == 2 }
        assertEquals(60L, storedRecord().elapsedSeconds)
        assertEquals(TimerState.STOP, service.timerWrapper.getState())
    }

    /** A countdown restored from its record, then paused and resumed before it ever started, still ticks and ends. */
    @Test
    fun restoredCountdownPausedBeforeItsStartEndsOnResume() {
        val timer = ReadTimer().apply {
            restore(0, 1, System.currentTimeMillis() - 5_000, 0)
            pause()
            resume()
        }
        try {
            NewInstall.idleUntil("the countdown's end") { timer.state == TimerState.STOP }
        } finally {
            timer.release()
        }
    }

    /**
     * A book's reading-time history: its summary counts the book's two records, its filter keeps the one with an
     * insight, and that record, deleted from its menu once the deletion is confirmed, is gone from the store.
     */
    @Test
    fun historyFiltersAndDeletesARecord() {
        val app = App.instance
        NewInstall.temporaryUser()
        val stats = ReadStatisticsRepository(app)
        val dune = NewInstall.offMain { app.bookRepository.addBookSync(Book().apply { name = "Dune" }) }
        val without = NewInstall.offMain {
            listOf("The spice must flow.", "").map { text ->
                val record = ReadTimeRecord().apply { bookId = dune; startTime = NewInstall.startToday(600) }
                record.id = runBlocking { stats.startReadTimeRecord(record) }.recordId
                ReadStatusUpdateAction(stats, record.apply { endTime = System.currentTimeMillis(); elapsedSeconds = 600; insight = text }, 3, null)()
                record.id
            }.last()
        }
        val history = Robolectric.buildActivity(ReadingTimeRecordHistoryActivity::class.java,
            Intent(app, ReadingTimeRecordHistoryActivity::class.java).putExtra("ARG_BOOK_ID", dune)).setup().get()
        val adapter = history.layout.recyclerView.adapter as ReadingTimeRecordHistoryActivity.RecordAdapter
        NewInstall.idleUntil("the day's header and two records, and their summary") { adapter.itemCount == 3 && history.layout.toolbar.subtitle != null }
        assertTrue(history.layout.toolbar.subtitle.startsWith("2 条记录 · 有感想 1 条 · "))

        history.layout.toolbar.menu.performIdentifierAction(0, 0)
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(InsightFilter.WithInsight.ordinal, 0)
        assertEquals(2, adapter.itemCount)
        val row = adapter.onCreateViewHolder(history.layout.recyclerView, 0).also { adapter.onBindViewHolder(it, 1) }
        row.itemView.performLongClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(0, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        NewInstall.idleUntil("the deleted record's reload") { adapter.itemCount == 0 }
        assertEquals(listOf(without), NewInstall.offMain { runBlocking { stats.statsService.getReadTimeRecords(dune) } }.map { it.id })
    }
}
