/*
 * Starts a reading-timing session for a book, run as a suspend function that receives a coroutine
 * scope. It sets the recording flag and enables the controls, then builds a new read-time record
 * and saves it through the record repository. The returned id is shared with the view model, its
 * state map, the timing service and the fragment. Unless the book already has read status 2, it
 * then saves a status-2 record on the IO dispatcher through the nested class. The finally block
 * clears the recording flag and disables the controls.
 */
package com.lorrovik.solnoro.mvp.presenter.time

import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.helper.TimerState
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookReadStatusRecord
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.data.repository.startReadTimeRecord
import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartTimingCoroutine(
    private val presenter: ReadTimingPresenter,
    private val book: Book
) : suspend (CoroutineScope) -> Unit {
    /** The launch form (presenter, book, completion) of ReadTimingPresenter: the completion is the coroutine's, which launch supplies. */
    constructor(presenter: ReadTimingPresenter, book: Book, completion: kotlin.coroutines.Continuation<*>?) : this(presenter, book)


    override suspend operator fun invoke(scope: CoroutineScope) {
        presenter.viewModel.recordingState.setRecording(true)
        (presenter.view as? ReadTimingFragment)?.setControlsEnabled(true)

        try {
            presenter.viewModel.setBookId(presenter.viewModel.bookId)
            // Read before the record is replaced below, so the new record keeps the previous
            // countdown length.
            val countdownSeconds = presenter.viewModel.record.countdownSeconds
            val readTimeRecord = ReadTimeRecord()
            readTimeRecord.bookId = presenter.viewModel.bookId
            readTimeRecord.countdownSeconds = countdownSeconds
            readTimeRecord.status = 0
            readTimeRecord.startTime = System.currentTimeMillis()
            presenter.viewModel.record = readTimeRecord
            // Only the recordId of the saved result is kept; it is copied into the view model
            // record, the state map and the timing service so all three refer to the same session.
            val recordId = presenter.recordRepository.startReadTimeRecord(
                presenter.viewModel.record
            )
                .recordId
            presenter.lastElapsedBase = 0L
            presenter.viewModel.record.id = recordId
            presenter.viewModel.state["read_time_record_id"] = recordId
            presenter.timingService.recordId = recordId
            (presenter.view as? ReadTimingFragment)?.apply {
                startReadTiming(
                    presenter.fragment.requireContext(),
                    recordId,
                    book.id,
                    book.name,
                    book.cover
                )
            }
            presenter.viewModel.timerState = TimerState.RUNNING
            // Status 2 is the one recorded below; nothing to change when the book already has it
            if (book.readStatusId == 2) {
                // Returning here still runs the finally block, so the recording flag and controls
                // are reset on this path too.
                return
            }
            withContext(Dispatchers.IO) {
                UpdateBookStatusCoroutine(presenter, book)(this)
            }

        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not caught by the generic Exception handler
            // below and shown as a failure message.
            throw e
        } catch (e: Exception) {
            (presenter.view as? BaseFragment<*>)?.showMessage("启动计时失败: ${e.message}")
        } finally {
            presenter.viewModel.recordingState.setRecording(false)
            (presenter.view as? ReadTimingFragment)?.setControlsEnabled(false)
        }
    }

    class UpdateBookStatusCoroutine(
        private val presenter: ReadTimingPresenter,
        private val book: Book,
    ) {

        operator fun invoke(scope: CoroutineScope): Int {
            val targetStatusId = 2
            val record = BookReadStatusRecord()
            record.bookId = book.id
            record.statusId = targetStatusId
            record.changedDate = System.currentTimeMillis()
            // Returns the Int from the repository, though the call inside the IO block ignores it.
            return presenter.bookRepository.saveReadingStatus(record)
        }
    }
}
