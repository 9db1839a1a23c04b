/*
 * Loads the timing record history for one reading time into a shared view model. The view model
 * and the three repositories are created lazily on first use. getReadingTimeRecordHistory takes
 * the id and the note-visibility flag from the view model and fetches the records in the
 * activity's lifecycle coroutine. It then fills the view model's list and publishes it through
 * recordsLiveData, and other failures reach the attached view.
 */
package com.lorrovik.solnoro.mvp.presenter.time

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.base.RxPresenter
import com.lorrovik.App
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.ReadingTimeRepository
import com.lorrovik.solnoro.viewmodel.time.ReadingTimeRecordHistoryViewModel
import contract.ReadingTimeRecordHistoryContract
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class ReadingTimeRecordHistoryPresenter(private val activity: FragmentActivity) :
    RxPresenter<ReadingTimeRecordHistoryContract.View>(),
    ReadingTimeRecordHistoryContract.Presenter {

    /**
     * Scoped to the activity, so any code asking this activity's provider for this class shares
     * the instance.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(activity).get(ReadingTimeRecordHistoryViewModel::class.java)
    }
    private val bookRepository by lazy { BookRepository(App.appComponent.bookDataSource()) }
    private val readingTimeRepository by lazy {
        ReadingTimeRepository(App.appComponent.readingTimeDataSource())
    }
    private val noteRepository by lazy { NoteRepository(App.appComponent.noteDataSource()) }


    /**
     * 获取阅读时间计时记录历史
     */
    override fun getReadingTimeRecordHistory() {
        // This coroutine is cancelled when the activity is destroyed, so a late result is dropped.
        activity.lifecycleScope.launch {
            try {
                // 查询阅读时间计时历史
                val readingTimeViewModel = viewModel
                val repository = readingTimeRepository
                val readingTimeId = viewModel.readingTimeId
                val isShowPrivateNote = viewModel.mShowHideNote
                val readingTimeRecord =
                    repository.getReadingTimeRecordList(readingTimeId, isShowPrivateNote)

                val readingTimeRecordHistory = readingTimeViewModel.readingTimeRecordList
                // The list is refilled in place, so recordsLiveData gets the same list object each
                // time; an empty result publishes an empty list.
                readingTimeRecordHistory.clear()
                readingTimeRecordHistory.addAll(readingTimeRecord)
                readingTimeViewModel.recordsLiveData.value = readingTimeRecordHistory
            } catch (ex: Exception) {
                ex.printStackTrace()
                // Coroutine cancellation is this exception type, so a cancelled load ends quietly
                // without an error message.
                if (ex is CancellationException) {
                    return@launch
                }
                // An exception with no message shows nothing, as does a detached view.
                ex.message?.also {
                    mView?.showError("出错了：$it")
                }

            }
        }
    }
}
