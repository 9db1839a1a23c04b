/*
 * Saves a reading check-in for a book and reports the result to the attached view. checkIn runs a
 * coroutine tied to the host activity's lifecycle, stores the record through a lazily created
 * repository, refreshes CheckInHelper and then notifies the view of success. Any exception is
 * printed and, if formatError gives a message, shown as an error.
 */
package com.lorrovik.solnoro.mvp.presenter.common

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.base.RxPresenter
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.CheckInRecordRepository
import com.lorrovik.solnoro.helper.CheckInHelper
import com.lorrovik.solnoro.viewmodel.common.MonthCounterViewModel
import contract.ReadCalendarContract
import contract.ReadCalendarView
import kotlinx.coroutines.launch
import util.formatError

class ReadCalendarPresenter(
    private val activity: FragmentActivity,
) : RxPresenter<ReadCalendarView>(), ReadCalendarContract {

    /**
     * viewModels is a lazy delegate, so the view model is created on the first getViewModel call
     * and shared with anything else scoped to this activity.
     */
    private val viewModel = activity.viewModels<MonthCounterViewModel>()

    private val checkInRepository: CheckInRecordRepository by lazy {
        CheckInRecordRepository()
    }

    fun getViewModel(): MonthCounterViewModel {
        return viewModel.value
    }

    override fun checkIn(book: Book, readAmount: Int, checkInDateTime: Long) {
        activity.lifecycleScope.launch {
            try {
                checkInRepository.saveCheckIn(book, readAmount, checkInDateTime)
                // 刷新签到信息
                CheckInHelper.refresh()
                // 签到成功
                view?.onCheckInSuccess()
            } catch (e: Exception) {
                e.printStackTrace()
                // If formatError returns null, the failure is only printed and the view is not
                // told.
                e.formatError()?.let { error ->
                    view?.showError(error)
                }
            }
        }
    }
}
