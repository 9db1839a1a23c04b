package com.lorrovik.solnoro.ui.note.activity

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseBookLinkActivity
import app.notes.DriveNoteSource
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.ActivityLockGuard
import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerPresenter
import com.lorrovik.solnoro.ui.note.compose.NoteManagerContentOverscrollBoundary
import com.lorrovik.solnoro.ui.note.fragment.ChapterFragment
import com.lorrovik.solnoro.ui.note.fragment.NotesFragment
import com.lorrovik.solnoro.ui.note.fragment.RelevantListFragment
import com.lorrovik.solnoro.ui.note.fragment.ReviewListFragment
import com.lorrovik.solnoro.viewmodel.note.NoteManagerViewModel
import contract.NoteView2

/**
 * A book's notes: its notes, chapters, reviews and related notes on four tabs, under the book's
 * title. Started with the book's id ("bookId") and whether the reading timer opened it
 * ("fromTiming").
 */
class NoteManagerActivity : BaseBookLinkActivity(), NoteView2 {

    companion object {
        const val initFlag = 0
        const val flagValue = 0

        @JvmStatic
        fun start(context: Context, bookId: Long, fromTiming: Boolean) {
            DriveNoteSource.openNoteManagerWithTiming(context, bookId, fromTiming)
        }

        @JvmStatic
        fun createNoteManagerPendingIntent(requestCode: Int, bookId: Long, context: Context): PendingIntent =
            DriveNoteSource.createNoteManagerPendingIntent(requestCode, bookId, context)
    }

    val viewModel: NoteManagerViewModel by viewModels()

    lateinit var presenter: NoteManagerPresenter

    /** Which edges of the header the pages may overscroll; the pages read it, the app bar sets it. */
    val uiState: MutableState<NoteManagerContentOverscrollBoundary> =
        mutableStateOf(NoteManagerContentOverscrollBoundary(true, true))
    val displayOptions get() = uiState
    val displayConfig get() = uiState

    private val root: View by lazy { layoutInflater.inflate(R.layout.activity_note_manager, null, false) }
    private lateinit var toolbar: Toolbar

    fun getNoteManagerViewModel(): NoteManagerViewModel = viewModel

    override fun getContentView(): View = root

    override fun shouldFinish(): Boolean = ActivityLockGuard.redirectIfLocked(this)

    override fun initView() {
        presenter = NoteManagerPresenter(this)
        lifecycleObserver = presenter
        viewModel.bookId = intent.getLongExtra("bookId", 0L)
    }

    override fun bindViews() {
        toolbar = root.requireViewById(R.id.toolbar)
        setupSimpleToolbar(toolbar, viewModel.book.name)
        val pager: ViewPager2 = root.requireViewById(R.id.view_pager)
        val titles = resources.getStringArray(R.array.note_manager_tabs)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size
            override fun createFragment(position: Int): Fragment {
                val fragment = when (position) {
                    0 -> NotesFragment()
                    1 -> ChapterFragment()
                    2 -> ReviewListFragment()
                    else -> RelevantListFragment()
                }
                fragment.arguments = Bundle().apply { putLong("bookId", viewModel.bookId) }
                return fragment
            }
        }
        TabLayoutMediator(root.requireViewById<TabLayout>(R.id.tab_layout), pager) { tab, i ->
            tab.text = titles[i]
        }.attach()
        presenter.loadBook(viewModel.bookId)
        presenter.loadTagStatistics(viewModel.bookId)
    }

    /** The presenter's reload of the book: the title follows it. */
    override fun updateBookInfo(book: Book) {
        viewModel.book = book
        viewModel.bookEdit = book
        toolbar.title = book.name
    }

    /** The book's read status changed: the presenter has stored the reloaded book and reports it next. */
    override fun onNoteEdited(readStatusId: Int) {
    }

    /** The page shows no tag statistics: its notes page counts its own tags. */
    override fun showTagStatistics(statistics: Any?) {
    }

    /** The notes page loads its own list. */
    override fun showNotes(notes: Any?) {
    }

    fun refreshBookInfo(book: Book) {
        presenter.loadBook(book.id)
    }

    fun onCheckInSuccess() {
        Toast.makeText(this, R.string.note_manager_check_in_success, Toast.LENGTH_SHORT).show()
        presenter.loadBook(viewModel.bookId)
    }

    /** A page left: a selection it started ends with it. */
    fun onDetachFragment() {
        viewModel.selecting = false
    }

    /** Rates the book (0-50, shown as 0-5 stars) and saves it with the presenter. */
    fun showRatingDialog(score: Int) {
        val bar = android.widget.RatingBar(this)
        bar.numStars = 5
        bar.stepSize = 0.5f
        bar.rating = score / 10f
        android.app.AlertDialog.Builder(this)
            .setTitle(R.string.note_manager_rate_title)
            .setView(bar)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewModel.book.score = (bar.rating * 10).toInt()
                presenter.selectBook(viewModel.book)
            }
            .show()
    }
}
