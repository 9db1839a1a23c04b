package com.lorrovik.solnoro.mvp.presenter.time

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.data.dao.deleteById
import com.lorrovik.data.db.NoteDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The history screen's delete of one reading time record (HistoryRecordAction 0): the record is
 * deleted (as the web's reading-record delete deletes it), the screens that show reading time are
 * told, and the history loads again.
 */
class DeleteRecordBlock(
    private val presenter: ReadingTimeHistoryPresenter,
    private val recordId: Long,
) : suspend (CoroutineScope) -> Unit {

    /** The launch form (presenter, id, completion): the completion is the coroutine's, which launch supplies. */
    constructor(presenter: ReadingTimeHistoryPresenter, recordId: Long, completion: Continuation<*>?) : this(presenter, recordId)

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            NoteDatabase.getInstance(presenter.activity.application).readDurationDao().deleteById(recordId)
        }
        LiveEventBus.get<Any>("action_read_time_record_changed").post("")
        presenter.launchHistoryLoad()
    }
}
