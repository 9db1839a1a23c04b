/*
 * Loads one book's reading records for a single day and saves notes to the inbox. The book and day
 * come from a view model shared at activity scope. Each call runs in a coroutine on the activity's
 * lifecycle scope, so the work is cancelled when the activity is destroyed. Results go to the
 * attached view or the view model, and failures are reported through showError. Repositories and
 * helpers are built lazily on first use.
 */
package com.lorrovik.solnoro.mvp.presenter.read_calendar

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.base.RxPresenter
import com.lorrovik.common.model.vo.Note2
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.NoteTagRepository
import com.lorrovik.data.repository.ReadingRecordRepository
import com.lorrovik.solnoro.helper.LogHelper
import id.DailyReadingContract
import id.DailyReadingView
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingle
import util.errorMessage
import viewmodel.DailyReadingBookViewModel

class DailyReadingBookPresenter(
    private val activity: FragmentActivity
): RxPresenter<DailyReadingView>(), DailyReadingContract{
    /**
     * Scoped to the activity, so other screens in that activity see the same instance. It also
     * survives configuration changes, and loadData reads bookId and date from it.
     */
    val dailyReadingViewModel by lazy {
        ViewModelProvider(activity).get(DailyReadingBookViewModel::class.java)
    }
    private val bookRepository by lazy { BookRepository() }
    private val downloadHelper by lazy {
        DailyBookNoteDownloadHelper()
    }
    private val gestureHelper by lazy {
        DailyCalendarGestureHelper()
    }

    private val dataLoader by lazy {
        DailyReadingBookDataLoader()
    }
    private val selectionHelper by lazy { DailySelectionHelper() }

    private val recordRepository by lazy { ReadingRecordRepository() }
    private val sharedState by lazy { DailyReadingSharedState() }
    private val noteTagRepository by lazy { NoteTagRepository() }
    private val noteRepository by lazy { NoteRepository() }

    private val bookFilter by lazy { BookFilter() }

    /**
     * The save finishes before the log line and the callback run. If no view is attached, the note
     * is still saved but nobody is told.
     */
    fun sendNoteToInBox(note: Note2) {
        activity.lifecycleScope.launch {
            try {
                noteRepository.saveNote(note)
                LogHelper.log("InBox")
                view?.onNoteSentToInBox()
            } catch (e: Exception) {
                e.printStackTrace()
                e.errorMessage()?.let { view?.showError(it) }
            }
        }
    }


    override fun loadData(filterName: String, isDesc: Boolean) {
        activity.lifecycleScope.launch {
            try {
                // The book lookup comes first, so if it fails, no records are queried.
                val book = bookRepository.getBookById(dailyReadingViewModel.bookId).awaitSingle()
                view?.showBookName(book.name)
                val result = recordRepository.queryRecords(
                    dailyReadingViewModel.bookId,
                    dailyReadingViewModel.date,
                    filterName,
                    isDesc
                )
                // The records go into the view model, not to the view directly.
                dailyReadingViewModel.updateReadingRecordList(result)
            } catch (e: Exception) {
                e.printStackTrace()
                // Exceptions whose errorMessage is null are only printed.
                e.errorMessage()?.let { view?.showError(it) }
            }
        }
    }

}
