package com.lorrovik.solnoro.time

import android.content.Intent
import android.view.ViewGroup
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.repository.ReadStatisticsRepository
import com.lorrovik.data.repository.startReadTimeRecord
import com.lorrovik.solnoro.ui.note.view.CelebrationConfettiView
import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The reading-time record screen on a new install: what the timer hands it is stored when it is submitted, with "read
 * done" ticked: the record finished with its seconds, the book's read-done status, and the celebration shows.
 */
@RunWith(RobolectricTestRunner::class)
class ReadTimeRecordTest {
    @After
    fun closeDatabase() = NewInstall.close()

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

        val saved = NewInstall.offMain { runBlocking { stats.statsService.getReadTimeRecords(dune) } }
        assertEquals(listOf(recordId), saved.map { it.id })
        assertEquals(3, saved[0].status)
        assertEquals(1500L, saved[0].elapsedSeconds)
        assertEquals(3, NewInstall.offMain { NoteDatabase.getInstance(app).readStatusDao().getBookReadStatus(dune) }.readStatusId)
    }
}
