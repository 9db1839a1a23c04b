package com.lorrovik.solnoro.mvp.presenter.time

import app.ui.util2.DateFormatter
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.common.model.vo.ReadingTimeRecordWithPinned
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.ReadTimeRecordRepository
import com.lorrovik.solnoro.viewmodel.time.ReadingTimeMerger
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import java.util.Date

/**
 * The history screen's load (ReadingTimeHistoryPresenter.launchHistoryLoad): the reading time
 * records of the screen's book (its "ARG_BOOK_ID" extra), newest first, grouped by the day they
 * start under a header row (ReadingTimeMerger: type 1 the day with its summed duration, type 2 a
 * record), handed to the view model with the book and its progress in percent.
 */
class ReadingTimeRecordLoadContinuation(
    private val presenter: ReadingTimeHistoryPresenter,
) : suspend (CoroutineScope) -> Unit {

    /** The launch form (presenter, completion): the completion is the coroutine's, which launch supplies. */
    constructor(presenter: ReadingTimeHistoryPresenter, completion: Continuation<*>?) : this(presenter)

    override suspend fun invoke(scope: CoroutineScope) {
        val activity = presenter.activity
        val viewModel = presenter.recordViewModel
        viewModel.bookId = activity.intent.getLongExtra("ARG_BOOK_ID", viewModel.bookId)
        val records = ReadTimeRecordRepository(activity.application)
            .getReadTimeRecords(viewModel.bookId)
            .sortedByDescending { it.startReadTime }
        val header = Ref.ObjectRef<ReadingTimeRecordWithPinned>()
        val dayRecords = ArrayList<ReadTimeRecord>()
        val rows = ArrayList<ReadingTimeRecordWithPinned>()
        for (record in records) {
            val day = DateFormatter.format("yyyy-MM-dd", Date(record.startReadTime))
            if (header.element?.headerKey != day) {
                // The day before is complete: its header and records go into the rows.
                ReadingTimeMerger.appendGroup(header, dayRecords, rows)
                header.element = ReadingTimeRecordWithPinned().apply {
                    itemType = 1
                    recordId = record.id
                    headerKey = day
                    headerTitle = day
                }
            }
            dayRecords.add(record)
        }
        ReadingTimeMerger.appendGroup(header, dayRecords, rows)
        val book = try {
            BookRepository(activity.application).loadByIdSuspend(viewModel.bookId)
        } catch (e: Exception) {
            // A book that is gone (or no book at all) leaves the records without book details.
            null
        }
        val progress = if (book == null || book.totalPosition <= 0) 0 else (book.readPosition / book.totalPosition * 100).toInt()
        viewModel.updateStatistics(rows, book, progress)
    }
}
