package com.lorrovik.servers

import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.SendInboxCoroutine
import com.lorrovik.web.dto.NoteExportContentSelectionDto
import com.lorrovik.web.dto.RemoteNoteExportRequestDto
import com.lorrovik.web.service.ExportRemoteCoroutine
import com.lorrovik.web.service.NoteExportService
import com.lorrovik.standin.StandIns
import kotlinx.coroutines.runBlocking
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.main.MainActivity
import com.lorrovik.solnoro.ui.main.container.NoteContainerFragment
import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment
import app.ai.DefaultSettingsState
import android.view.WindowManagerGlobal
import com.lorrovik.start.StartScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A note sent to inBox (its address) and a book's notes exported to Yuque (the desktop's remote export, with its
 * token): each stand-in lists it back. The tag page's menu sends to flomo and Writeathon (notes/NotesOfTagTest).
 */
@RunWith(RobolectricTestRunner::class)
class SendNotesTest {
    @After
    fun closeDatabase() = NewInstall.close()

    @Test
    fun noteSentToInBoxAndYuqueIsListedBack() = StandIns(0).use { servers ->
        val app = App.instance
        NewInstall.temporaryUser()
        app.settings.sp.edit().putString(App.INBOX_BASE_URL, servers.baseUrl()).putString(App.YUQUE_BASE_URL, servers.baseUrl() + "yuque/")
            .putString("yuqueToken", "yq-token").commit()
        app.settings.setInBoxUrl("https://api.inbox.example/inbox/3a5f")
        val repository = NoteRepository(app)
        val (dune, note) = NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            repository.addNote(Note().apply { bookId = dune; content = "Fear is the mind-killer." }).blockingAwait()
            dune to repository.getAllNotes(dune).blockingFirst()[0]
        }
        // the web tier's export reads the app through its provider (NewInstall.close sets it back)
        provider.DatabaseProvider.context = app
        val export = NewInstall.offMain {
            runBlocking {
                SendInboxCoroutine(repository, note).invoke()
                ExportRemoteCoroutine(RemoteNoteExportRequestDto(listOf(dune), "yuque", NoteExportContentSelectionDto(true, false, false)), app)
                    .run(NoteExportService)
            }
        }
        val inbox = servers.notes.posted("inbox")
        assertEquals(listOf("3a5f"), inbox.map { it.getString("path") })
        assertTrue(inbox[0].toString(), "Fear is the mind-killer." in inbox[0].getJSONObject("body").getString("content"))
        assertEquals(export.toString(), 1, export.successCount)
        val yuque = servers.notes.posted("yuque")
        // the knowledge base it made for the export, then the book's notes as a document in it
        assertEquals(2, yuque.size)
        assertTrue(yuque[1].toString(), yuque[1].getString("path").endsWith("/docs") && "Fear is the mind-killer." in yuque[1].getJSONObject("body").getString("body"))
    }

    /** The review page's double tap (its TouchGestureListener, NoteReviewSetupAction 4) shows the notes tab's top bar. */
    @Test
    fun reviewPageDoubleTapShowsTheTopBar() {
        NewInstall.temporaryUser()
        val main = StartScreen.start(Intent(App.instance, MainActivity::class.java)) as MainActivity
        main.findViewById<View>(R.id.ibtn_statistics).performClick()
        val notes = { main.pageAdapter.fragments[2] as NoteContainerFragment }
        NewInstall.idleUntil("the review page, its top bar hidden") {
            notes().view?.findViewById<View>(R.id.card_stack_view) != null && notes().binding.tabLayout.visibility == View.GONE
        }
        val page = androidx.fragment.app.FragmentManager.findFragment<NoteReviewFragment>(notes().requireView().findViewById(R.id.card_stack_view))
        val t = android.os.SystemClock.uptimeMillis()
        for ((at, action) in listOf(0 to MotionEvent.ACTION_DOWN, 50 to MotionEvent.ACTION_UP, 100 to MotionEvent.ACTION_DOWN, 150 to MotionEvent.ACTION_UP)) {
            page.binding.rootLayout.dispatchTouchEvent(MotionEvent.obtain(t + at / 100 * 100, t + at, action, 40f, 40f, 0))
        }
        NewInstall.idleUntil("the top bar") { notes().binding.tabLayout.visibility == View.VISIBLE }
    }

    /**
     * The notes tab's review page: its send button sends the shown card to the service set up, inBox; a long press on
     * the card opens its menu, whose save-as-image entry is locked for an unpaid user and whose WeRead entry opens the
     * note's WeRead original; the card's AI chat sheet asks the chat stand-in.
     */
    @Test
    fun reviewPageSendsTheCardToInBox() = StandIns(0).use { servers ->
        val app = App.instance
        NewInstall.temporaryUser()
        app.settings.sp.edit().putString(App.INBOX_BASE_URL, servers.baseUrl()).commit()
        app.settings.setInBoxUrl("https://api.inbox.example/inbox/3a5f")
        NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune"; weReadBookId = "CB_3x" })
            val fromWeRead = com.lorrovik.common.model.vo.Chapter().apply { bookId = dune; title = "One"; level = 1; sourceType = 1; sourceUid = "7" }
            com.lorrovik.web.repository.ChapterRepository(app).addChapter(fromWeRead).blockingGet()
            NoteRepository(app).addNote(Note().apply { bookId = dune; chapter = fromWeRead; wereadRange = "10-20"; content = "Fear is the mind-killer." }).blockingAwait()
        }
        val main = StartScreen.start(Intent(app, MainActivity::class.java)) as MainActivity
        main.findViewById<View>(R.id.ibtn_statistics).performClick()
        val notes = { main.pageAdapter.fragments[2] as NoteContainerFragment }
        NewInstall.idleUntil("the notes tab") {
            main.binding.viewPager.currentItem == 2 && notes().view != null && notes().binding.viewPager.let { it.currentItem == 1 && it.scrollState == ViewPager2.SCROLL_STATE_IDLE }
        }
        notes().binding.tabLayout.getTabAt(0)!!.select()
        NewInstall.idleUntil("the card") { "Fear is the mind-killer." in StartScreen.text(notes().requireView()) }
        notes().requireView().findViewById<View>(R.id.fab_primary).performClick()
        NewInstall.idleUntil("the inBox post") { servers.notes.posted("inbox").size == 1 }
        assertTrue("Fear is the mind-killer." in servers.notes.posted("inbox")[0].getJSONObject("body").getString("content"))
        val card = notes().requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.card_stack_view).getChildAt(0)
        card.performLongClick()
        val menu = org.robolectric.shadows.ShadowDialog.getLatestDialog() as com.afollestad.materialdialogs.MaterialDialog
        menu.findViewById<View>(R.id.tv_edit_sync).performClick()
        val locked = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(!menu.isShowing && locked !== menu && locked.isShowing && locked.findViewById<View>(R.id.tips) != null)
        locked.dismiss()
        val original = "weread://bestbookmark?bookId=CB_3x&chapterUid=7&rangeStart=10&rangeEnd=20"
        org.robolectric.Shadows.shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(original)),
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "weread"; name = "weread.Reader" } })
        card.performLongClick()
        org.robolectric.Shadows.shadowOf(main).clearNextStartedActivities()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as com.afollestad.materialdialogs.MaterialDialog).findViewById<View>(R.id.weread_sync_switch).performClick()
        var opened: Intent? = null
        NewInstall.idleUntil("the WeRead original") { opened = org.robolectric.Shadows.shadowOf(main).nextStartedActivity; opened != null }
        assertEquals(original, opened!!.dataString)
        // the card's AI chat sheet (NoteReviewItemHandler 1 in the page's ComposeView): nothing in the first commit shows
        // it, so its state is set as the other pages' lookups set theirs; its send asks the chat stand-in about the card
        app.settings.sp.edit().putString(App.AI_BASE_URL, servers.baseUrl()).putString("deepSeekAPIKey", "sk-standin")
            .putString("noteExplanationUserPrompt", "Explain: \${摘录}").commit()
        App.initAiClient()
        val review = androidx.fragment.app.FragmentManager.findFragment<NoteReviewFragment>(card)
        review.getCurrentCardData().selectedOptionState.value = DefaultSettingsState()
        val sheet = { WindowManagerGlobal.getInstance().windowViews.firstOrNull { "Module ai chat prepare content title" in StartScreen.text(it) } }
        NewInstall.idleUntil("the AI chat sheet") { sheet() != null }
        assertTrue(StartScreen.click(sheet()!!, app.getString(R.string.book_lens_send)))
        NewInstall.idleUntil("the AI answer") { sheet()?.let { "Explain: Fear is the mind-killer." in StartScreen.text(it) } == true }
    }
}
