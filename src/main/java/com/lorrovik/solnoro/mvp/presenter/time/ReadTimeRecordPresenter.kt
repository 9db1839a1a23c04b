package com.lorrovik.solnoro.mvp.presenter.time

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.App
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.data.dao.getById
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.repository.ReadStatisticsRepository
import com.lorrovik.data.repository.ReadingTargetRepository
import com.lorrovik.data.repository.ReadTimeRecordRepository
import com.lorrovik.data.repository.RecordResumeSuccess
import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity
import com.lorrovik.solnoro.viewmodel.time.ReadTimeViewModel
import fragment.ListeningFragmentPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapper.ReadingSessionVoMapper
import app.ui.presenter.DetachOnDestroyController
import app.ui.presenter.ListContract
import com.lorrovik.common.helper.setting.SpSettingHelper as PreferenceManager

class ReadTimeRecordPresenter(val activity: ReadTimeRecordActivity) :
    ListeningFragmentPresenter(), DetachOnDestroyController {

    private val userBookRepository by kotlin.lazy(DependencyProvider::provideUserBookRepository)
    private val bookRepository by kotlin.lazy(DependencyProvider::provideBookRepository)
    private val noteRepository by kotlin.lazy(DependencyProvider::provideNoteRepository)
    private val readTimeRecordRepository: ReadTimeRecordRepository by kotlin.lazy(DependencyProvider::provideReadTimeRecordRepository)
    private val preferenceManager: PreferenceManager by kotlin.lazy(DependencyProvider::providePreferenceManager)
    private val viewModel: ReadTimeViewModel by activity.viewModels()

    /** The store of finished reading-time records (SaveReadTimeRecordCoroutine, ReadStatusUpdateAction). */
    internal val readTimeRepository by kotlin.lazy { ReadStatisticsRepository(activity.application) }

    /** The reading targets, whose target the read-done celebration shows. */
    internal val readingTargetRepository by kotlin.lazy { ReadingTargetRepository(App.instance) }

    fun readViewModel() = viewModel

    /**
     * 读取上一个Activity传递过来的参数
     */
    fun readIntentArgs() {
        // Missing extras fall back to 0 for both ids and 2 for the record type.
        // 阅读时间记录id
        readViewModel().readTimeRecordId = activity.intent.getLongExtra("readTimeRecordId", 0)
        // 阅读的书籍id
        readViewModel().bookId = activity.intent.getLongExtra("bookId", 0)
        // 阅读时间记录操作的类型
        readViewModel().recordType = activity.intent.getIntExtra("recordType", 2)
    }

    suspend fun saveReadTimeRecord() {
        val userId = readTimeRecordRepository.getCurrentUserId()
        withContext(Dispatchers.IO) {
            readTimeRecordRepository.loadUserBook(userId)
        }.run {
            // A null user book clears any pending timing record, so no stale id survives.
            // Otherwise the loaded record's id is stored as the pending one.
            if (this == null) {
                preferenceManager.clearPendingTimingRecordId()
            } else {
                preferenceManager.setPendingTimingRecordId(id)
            }
        }
    }

    fun handleInvalidBook() {
        (view as ReadTimeRecordActivity?)?.showToast("\u4e66\u7c4d\u4fe1\u606f\u5f02\u5e38\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u4e66\u7c4d")
        (view as ReadTimeRecordActivity?)?.finish()
    }

    /**
     * Called by the activity once its views are set up: a fresh start reads the launching intent's
     * ids and loads that record (a new one for id 0) and book; a restored one takes its saved state
     * back (restoreState). The screen then shows both.
     */
    fun loadData(isRestored: Boolean) {
        if (!isRestored) {
            readIntentArgs()
        }
        activity.lifecycleScope.launch {
            val vm = readViewModel()
            if (isRestored) {
                vm.savedState.restoreState(vm)
            } else {
                withContext(Dispatchers.IO) {
                    val dao = (readTimeRecordRepository.database as NoteDatabase).readDurationDao()
                    vm.readTimeRecord = dao.getById(vm.readTimeRecordId)?.let(ReadingSessionVoMapper::toVo) ?: ReadTimeRecord()
                    vm.book = bookRepository.loadBookCategories(vm.bookId)
                }
                vm.bookReadStatusId = vm.book.readStatusId
                if (vm.readTimeRecord.fuzzyReadDate != 0L) {
                    vm.inaccurateElapsedSeconds = vm.readTimeRecord.elapsedSeconds
                } else {
                    vm.accurateElapsedSeconds = vm.readTimeRecord.elapsedSeconds
                }
            }
            activity.bindBook(vm.book)
            activity.bindRecord(vm.readTimeRecord)
        }
    }

    /** The reading-time records changed: the screens that list them load them again. */
    fun refreshReadTimeRecords() {
        LiveEventBus.get<Any>("action_read_time_record_changed").post("")
    }

    fun loadRecord() {
        // Once the view model marks the record saved, later calls launch nothing, so the pending
        // id is not rewritten.
        if (readViewModel().isSaving.value) {
            return
        }
        // The coroutine is tied to the activity lifecycle and is cancelled with it, even mid-load.
        activity.lifecycleScope.launch {
            saveReadTime()
        }
    }

    /**
     * The count label's action on a stopped timing record: the record is taken back up from now
     * (the repository's markResumed), kept as the pending timing record, and the timing screen
     * opens on it. A record or book id that is not set, or a record that changed meanwhile, only
     * shows a toast.
     */
    fun changeAddBook() {
        activity.lifecycleScope.launch {
            readViewModel().setSaving(true)
            (view as ReadTimeRecordActivity?)?.setInputEnabled(true)
            try {
                val timingRecordId = readViewModel().readTimeRecord.id
                val bookId = readViewModel().readTimeRecord.bookId
                if (timingRecordId <= 0 || bookId <= 0) {
                    view?.showToast("\u4e66\u7c4d\u4fe1\u606f\u5f02\u5e38\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u4e66\u7c4d")
                    return@launch
                }
                val result = readTimeRecordRepository.markResumed(timingRecordId, System.currentTimeMillis())
                if (result != RecordResumeSuccess) {
                    view?.showToast("\u5f53\u524d\u8ba1\u65f6\u5df2\u53d8\u5316\uff0c\u8bf7\u8fd4\u56de\u540e\u91cd\u65b0\u8fdb\u5165")
                    return@launch
                }
                preferenceManager.setPendingTimingRecordId(timingRecordId)
                (view as ReadTimeRecordActivity?)?.openReadTiming(timingRecordId, bookId)
            } catch (e: Exception) {
                AppUtils.getErrorMessage(e)?.let { view?.showToast(it) }
            } finally {
                readViewModel().setSaving(false)
                (view as ReadTimeRecordActivity?)?.setInputEnabled(false)
            }
        }
    }

}
