package com.lorrovik.settings

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.lorrovik.App
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.ui.common.dialog.ChapterSelectorDialog
import com.lorrovik.web.repository.ChapterRepository
import reading2.BookSource
import com.lorrovik.NewInstall
import com.lorrovik.solnoro.helper.FloatingBallHelper
import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftIndex
import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftKey
import com.lorrovik.solnoro.helper.content.edit.ContentEditDraftStore
import com.lorrovik.solnoro.helper.content.edit.NoteEditLaunchArgs
import com.lorrovik.solnoro.helper.content.edit.NoteEditLaunchSeed
import com.lorrovik.solnoro.helper.content.edit.NoteEditSessionDraft
import com.lorrovik.solnoro.ui.note.activity.QuickExcerptActivity
import com.lorrovik.solnoro.ui.setting.activity.FloatingBallSettingActivity
import com.lorrovik.start.StartScreen
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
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

/** The floating ball's setting screen, on a new install. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FloatingBallSettingTest {

    @After
    fun closeDatabase() {
        FloatingBallHelper.dismissFloatingBall()
        NewInstall.close()
    }

    /**
     * Its switch stores the ball as on and shows the ball on the screen, where a tap opens the quick
     * excerpt; the screen opened again reads the switch back.
     */
    @Test
    fun floatingBallSwitchReadsBack() {
        val intent = Intent(App.instance, FloatingBallSettingActivity::class.java)
        val screen = StartScreen.start(intent) as FloatingBallSettingActivity
        assertFalse(screen.settingViewModel.getFloatingBallExcerptEnable())
        assertTrue(StartScreen.click(screen.window.decorView, "Floating ball enable"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val ball = FloatingBallHelper.floatingBallView!!
        assertTrue(ball.isShown && ball.rootView === screen.window.decorView)
        val float = ball.parent as View
        val time = SystemClock.uptimeMillis()
        float.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        float.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Silent excerpt is off: the excerpt opens in mode 2.
        assertTrue(generateSequence { shadowOf(App.instance).nextStartedActivity }.any {
            it.component?.className == QuickExcerptActivity::class.java.name && it.getIntExtra("mode", 0) == 2
        })

        val again = StartScreen.start(intent) as FloatingBallSettingActivity
        assertTrue(again.settingViewModel.getFloatingBallExcerptEnable())
        assertTrue(App.setting.floatingBallExcerptEnable())
    }

    /**
     * With silent excerpt on, its book row opens the book search; the book picked there (the sheet's single pick)
     * becomes the silent excerpt's target book, which the ball's double tap reads, and its chapter row's pick its chapter.
     */
    @Test
    fun silentExcerptBookPickedInTheSearchIsStored() {
        val app = App.instance
        NewInstall.temporaryUser()
        val (dune, chapter) = NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            val chapter = Chapter().apply { bookId = dune; title = "Book One"; level = 1 }
            ChapterRepository(app).addChapter(chapter).blockingGet()
            dune to chapter.id
        }
        val screen = StartScreen.start(Intent(app, FloatingBallSettingActivity::class.java)) as FloatingBallSettingActivity
        assertTrue(StartScreen.click(screen.window.decorView, "Silent excerpt enable"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(StartScreen.click(screen.window.decorView, "Silent excerpt book"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val book = NewInstall.offMain { app.bookRepository.loadById(dune).blockingGet() }
        LiveEventBus.get<Any>("action_search_book_single_selected").post(Triple(0, book, BookSource.LOCAL))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(dune, App.getSetting().silentExcerptTargetBook)
        assertEquals("Dune", screen.settingViewModel.getSilentExcerptBook()?.name)

        // its chapter row shows the book's chapters; the one picked is stored as the silent excerpt's chapter
        assertTrue(StartScreen.click(screen.window.decorView, "Silent excerpt chapter"))
        NewInstall.idleUntil("the chapter selector") { screen.supportFragmentManager.findFragmentByTag("ChapterSelectorDialog") != null }
        val selector = screen.supportFragmentManager.findFragmentByTag("ChapterSelectorDialog") as ChapterSelectorDialog
        selector.selectedChapters.add(selector.allChapters.single { it.id == chapter })
        selector.onSelectCallback!!(null)
        assertEquals(chapter, App.getSetting().silentExcerptTargetChapter)
    }

    /** The quick excerpt opened with nothing clipped leaves a readable note draft in the draft index, where the editor finds it. */
    @Test
    fun quickExcerptWithNoClipKeepsTheReadableDraft() {
        val app = App.instance
        NewInstall.temporaryUser()
        val key = ContentEditDraftKey.note(0L, 0L)
        val session = UUID.randomUUID().toString()
        runBlocking {
            ContentEditDraftStore(app).saveNoteDraft(NoteEditSessionDraft(session, System.currentTimeMillis(), NoteEditLaunchArgs(), NoteEditLaunchSeed("Fear is the mind-killer.")))
            ContentEditDraftIndex(app).saveDraft(key, session)
        }
        val excerpt = Robolectric.buildActivity(QuickExcerptActivity::class.java).setup().get()
        excerpt.onWindowFocusChanged(true)
        NewInstall.idleUntil("the quick excerpt's close") { excerpt.isFinishing }
        assertEquals(session, runBlocking { ContentEditDraftIndex(app).takeDraft(key) })
    }
}
