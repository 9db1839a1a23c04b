package com.lorrovik.solnoro.viewmodel.time

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lorrovik.common.helper.TimerState
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Category
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.common.model.vo.WhiteNoise
import com.lorrovik.solnoro.viewmodel.data.ImportViewModel2

class TimerViewModel(@JvmField val state: SavedStateHandle) : ViewModel() {

    @JvmField
    var readCountRecordList: List<ReadTimeRecord>? = null

    @JvmField
    var book: Book? = null

    @JvmField
    var bookId: Long = 0L

    @JvmField
    var isEditMarkNav: Boolean = false

    @JvmField
    var isEditable: Boolean = false

    @JvmField
    var showShelfShareDialog: Boolean = false

    @JvmField
    var bookProgress: Int = 0

    @JvmField
    var whiteNoise: WhiteNoise? = null

    @JvmField
    var shelfShareRecordList: List<ReadTimeRecord>? = null

    @JvmField
    val iMap = ImportViewModel2(2)

    /** The timer's UI states ([iMap]) under the names the presenter and the screen's steps read them by. */
    @JvmField
    val uiState: ImportViewModel2 = iMap
    val timerStore: ImportViewModel2 get() = iMap
    val recordingState: ImportViewModel2 get() = iMap

    @JvmField
    var record: ReadTimeRecord = ReadTimeRecord()

    /** The hash code of the fragment that last bound this model. */
    @JvmField
    var hashCodeValue: Int = 0

    /** The stored white noises the timer's player bar offers. */
    @JvmField
    var whiteNoiseList: List<WhiteNoise>? = null

    /** Whether the white noise was playing when the timer screen last stopped being visible. */
    @JvmField
    var isPaused: Boolean = false

    /** Whether the white noise was played or stopped by hand, so it no longer follows the timer's state. */
    @JvmField
    var noiseManuallyControlled: Boolean = false

    /** The loaded book's name, empty while none is loaded. */
    val bookTitle: String
        get() = book?.name ?: ""

    @JvmField
    val stopTimeRecordList: ArrayList<ReadTimeRecord> = arrayListOf()

    /** The note categories behind the record menu's items, in the menu's order. */
    @JvmField
    val pendingRecords: ArrayList<Category> = arrayListOf()

    /** The record menu's items as last shown; the menu's click reads them as records. */
    var selectedRecords: List<*>? = null
    val records: List<*>? get() = selectedRecords

    /**
     * Kept in SavedStateHandle so it survives process recreation; reads PREPARE when never set.
     */
    var timerState: TimerState
        set(value) {
            state["timer_status"] = value
        }
        get() = state["timer_status"] ?: TimerState.PREPARE

    /**
     * Restores the record's id and book id from saved state, using 0 when absent.
     */
    init {
        record.id = state["read_time_record_id"] ?: 0L
        record.bookId = state["book_id"] ?: 0L
    }

    /**
     * Writes the id to the record, the field and saved state so all three agree.
     */
    fun setBookId(id: Long) {
        val book = record
        book.bookId = id
        this.bookId = id
        state["book_id"] = id
    }

    /**
     * A field of 0 means unset, so the saved-state value is used instead.
     */
    fun getBookId(): Long = if (bookId == 0L) state["book_id"] ?: 0L else bookId

    /** The book the timer is bound to (loaded for the record being timed), or null while none is loaded. */
    suspend fun getCurrentBindBook(): Book? = book

}
