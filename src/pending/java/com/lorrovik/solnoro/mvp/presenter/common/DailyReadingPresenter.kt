/*
 * Loads the reading details for the date selected in a shared view model and publishes them
 * through that view model. Two repositories over App.database are built lazily on first access,
 * and only readingData is used here. loadData runs a coroutine in the activity's lifecycle scope.
 * It fetches raw rows in the context given by Kkkkkkkkkkkkk_2, fills them in, and then replaces
 * the cached list before posting it. Failures other than cancellation are printed and shown as a
 * snackbar.
 */
package com.lorrovik.solnoro.mvp.presenter.common

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import com.lorrovik.App
import com.lorrovik.common.base.RxPresenter

import contract.DailyReadingContract
import contract.DailyReadingView

import java.util.concurrent.CancellationException

import jp.Kkkkkkkkkkkkk_2

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import repository.CheckInRepository
import repository.ReadingRecordRepository

import util.MessageHelper

import com.lorrovik.solnoro.viewmodel.read_calendar.DailyReadingViewModel

class DailyReadingPresenter(val activity: FragmentActivity) : RxPresenter<DailyReadingView>(), DailyReadingContract {
    /**
     * Scoped to the activity, so fragments of the same activity see the same selected date and
     * list.
     */
    private val viewModel: DailyReadingViewModel = ViewModelProviders.of(activity).get(DailyReadingViewModel::class.java)

    object ReadingRecordDaoFactory : () -> ReadingRecordRepository {
        override fun invoke(): ReadingRecordRepository {
            return ReadingRecordRepository(App.database)
        }
    }

    /**
     * The repository is created on first access, so App.database is not touched during
     * construction.
     */
    private val readingData by lazy(ReadingRecordDaoFactory)
    object ReadingStoreFactory : () -> CheckInRepository {
        override fun invoke(): CheckInRepository {
            return CheckInRepository(App.database)
        }
    }
    private val bookData by lazy(ReadingStoreFactory)


    /**
     * 加载数据
     */
    override fun loadData() {
        activity.lifecycleScope.launch {
            try {
                val time = viewModel.selectedDate.time
                val rawList = withContext(Kkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                    readingData.getReadingDetails(time, activity)
                }
                // Runs back on the launching context, after the fetch has returned.
                val detailList = readingData.fillDetails(rawList, viewModel.selectedDate)
                // Clearing and refilling keeps the same list instance that is posted below.
                viewModel.detailList.clear()
                viewModel.detailList.addAll(detailList)
                viewModel.detailLiveData.value.value = viewModel.detailList
            } catch (e: Exception) {
                e.printStackTrace()
                // Cancellation comes from the lifecycle scope ending and is only printed, never
                // shown.
                if (e is CancellationException) {
                    // 不做任何处理，拦截异常传递
                } else {
                    // Nothing is shown when the exception has no message or no view is attached.
                    e.message?.also {
                        if (view != null) {
                            MessageHelper.showSnackMessage("出错了：", it, view)
                        }
                    }
                }
            }
        }
    }
}
