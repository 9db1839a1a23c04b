package com.lorrovik.solnoro.viewmodel.time

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.util.Calendar
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.solnoro.viewmodel.setting.SettingDependencyFactory
import kotlin.lazy
import com.lorrovik.common.model.vo.Book as SelectedBook

class ReadTimeViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    @JvmField
    var isShowCheckReadTimeDialog: Boolean = false

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var book: Book

    lateinit var readTimeRecord: ReadTimeRecord

    @JvmField
    var recordType: Int = 0

    @JvmField
    var isShowTakeTimeTipDialog: Boolean = false

    /** The record time type (0 accurate, 1 fuzzy, 2 timed) each time the user picks one. */
    @JvmField
    val recordTypeLiveData: MutableLiveData<Int> = MutableLiveData<Int>()

    @JvmField
    var bookId: Long = 0

    @JvmField
    var accurateElapsedSeconds: Long = 0

    @JvmField
    var inaccurateElapsedSeconds: Long = 0

    @JvmField
    var fuzzyReadDate: Long = 0

    @JvmField
    var readTimeRecordId: Long = 0

    @JvmField
    var didEditAccurateTimeRange: Boolean = false

    @JvmField
    var isReadDoneChecked: Boolean = false

    @JvmField
    var bookReadStatusId: Int = -1

    @JvmField
    var what: Int = 0

    @JvmField
    val saveResult: MutableLiveData<Any?> = MutableLiveData<Any?>()

    @JvmField
    val savedState = ReadTimeSavedStateViewModel(savedStateHandle)

    class ReadTimeSavedStateViewModel(state: SavedStateHandle) : ViewModel() {
        @JvmField
        val savedStateHandle: SavedStateHandle = state

        // The repository is built only on first access to value.
        @JvmField
        val recordFlow: Lazy<BookRepository2?> =
            lazy { SettingDependencyFactory(1)() as BookRepository2? }

        // Copies the values kept in the handle back into [vm] and reloads the book; any failure is ignored.
        suspend fun restoreState(vm: ReadTimeViewModel) {
            try {
                val isSaved = savedStateHandle.get<Any>("isSaved")
                // Only a stored Boolean true counts as saved; a missing or non-Boolean value
                // leaves [vm] unchanged.
                if (isSaved != true) {
                    return
                }
                // The flag is cleared before the fields are copied, so one save is restored at
                // most once, even if a later read throws.
                savedStateHandle.set("isSaved", false)
                vm.what = savedStateHandle.get<Int>("what") ?: 0
                vm.isShowCheckReadTimeDialog =
                    savedStateHandle.get<Boolean>("isShowCheckReadTimeDialog") == true
                vm.isShowTakeTimeTipDialog =
                    savedStateHandle.get<Boolean>("isShowTakeTimeTipDialog") == true
                vm.bookId = savedStateHandle.get<Long>("bookId") ?: 0L
                vm.readTimeRecordId =
                    savedStateHandle.get<Long>("readTimeRecordId") ?: 0L
                vm.accurateElapsedSeconds =
                    savedStateHandle.get<Long>("accurateElapsedSeconds") ?: 0L
                vm.inaccurateElapsedSeconds =
                    savedStateHandle.get<Long>("inaccurateElapsedSeconds") ?: 0L
                vm.fuzzyReadDate =
                    savedStateHandle.get<Long>("fuzzyReadDate") ?: 0L
                vm.didEditAccurateTimeRange = savedStateHandle.get<Boolean>("didEditAccurateTimeRange") == true
                // The key here is "recordTimeType", not the field name.
                vm.recordType =
                    savedStateHandle.get<Int>("recordTimeType") ?: 0
                // A missing record becomes a new ReadTimeRecord, so the lateinit field is always
                // set here.
                vm.readTimeRecord = savedStateHandle.get<ReadTimeRecord>("readTimeRecord") ?: ReadTimeRecord()
                // -1 matches the field's initial value.
                vm.bookReadStatusId = savedStateHandle.get<Int>("bookReadStatusId") ?: -1
                vm.isReadDoneChecked =
                    savedStateHandle.get<Boolean>("isReadDoneChecked") == true
                // This runs after bookId is restored because the lookup uses it. A null repository
                // throws here, and the fields set above stay as they are.
                vm.book = recordFlow.value!!.loadBookCategories(vm.bookId)
            } catch (e: Exception) {
            }
        }
    }

    @JvmField
    val isSaving: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val selectedBook: MutableState<SelectedBook?> = mutableStateOf(null)

    fun setSaving(saving: Boolean) {
        isSaving.value = saving
    }

    @JvmName("setSelectedBook")
    fun setBook(book: SelectedBook?) {
        selectedBook.value = book
    }

    /** The record's time field whose input sheet is open (ReadTimeRecordContent); null when none is. */
    @JvmField
    val bookState: MutableState<ReadTimeInputState?> = mutableStateOf(null)

    /** Opens the input sheet of one of the record's time fields. */
    fun updateState(state: ReadTimeInputState) {
        bookState.value = state
    }

    /** The record each time one of its times changes, for the screen to show it again. */
    @JvmField
    val recordChanged: MutableLiveData<ReadTimeRecord> = MutableLiveData<ReadTimeRecord>()

    /** Closes the input sheet. */
    fun dismissTemporalInput() {
        bookState.value = null
    }

    fun updateStartTimeAndDismiss(startTime: Long) {
        readTimeRecord.startTime = startTime
        accurateRangeChanged()
    }

    fun updateEndTimeAndDismiss(endTime: Long) {
        readTimeRecord.endTime = endTime
        accurateRangeChanged()
    }

    /** The end time's clear button: the record has no end time of its own again. */
    fun clearEndTimeAndDismiss() {
        readTimeRecord.endTime = 0L
        accurateRangeChanged()
    }

    /** The picked duration is the reading time of the record's kind (fuzzy records keep their own). */
    fun updateReadDurationAndDismiss(seconds: Long) {
        if (recordType == 1) {
            inaccurateElapsedSeconds = seconds
        } else {
            accurateElapsedSeconds = seconds
        }
        recordChanged.value = readTimeRecord
        dismissTemporalInput()
    }

    /** The fuzzy read date becomes the picked day, keeping the time of day of [date] (now when unset). */
    fun updateFuzzyDateAndDismiss(date: Long, year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        if (date > 0L) {
            calendar.timeInMillis = date
        }
        calendar.set(year, month - 1, day)
        fuzzyReadDate = calendar.timeInMillis
        readTimeRecord.fuzzyReadDate = fuzzyReadDate
        recordChanged.value = readTimeRecord
        dismissTemporalInput()
    }

    /** A start or end picked by hand: the reading time is the range between them, when both are set. */
    private fun accurateRangeChanged() {
        val record = readTimeRecord
        didEditAccurateTimeRange = true
        if (record.startTime > 0L && record.endTime > record.startTime) {
            accurateElapsedSeconds = (record.endTime - record.startTime) / 1000L
        }
        recordChanged.value = record
        dismissTemporalInput()
    }

    /** The record's start time field. */
    object Start : ReadTimeInputState

    /** The record's end time field. */
    object End : ReadTimeInputState

    /** The record's reading time field. */
    object Duration : ReadTimeInputState
}
