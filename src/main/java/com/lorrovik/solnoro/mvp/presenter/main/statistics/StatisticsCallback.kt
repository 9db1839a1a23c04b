/*
 * Turns results and failures from timeline work into effects on the presenter's view and view
 * model. The branch number given to the constructor picks one of the cases below. Most branches
 * take a Throwable and show its message, passed through errorMessage, on the view as a
 * BaseFragment. Branch 9 asks the TimelineFragment to reload, and branch 11 takes a
 * TimelinePreparedSnapshot and fills the view model's timeline state. A branch without its own
 * case, such as 0, 1 or 4, takes the else path, which ends loading and toasts the error; every
 * branch returns Unit.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment
import errors.FallbackMessageException
import app.statistics.TimelineDimens
import app.statistics.toCalendarRange

/**
 * One-argument callbacks of [TimelinePresenter]; [branch] selects which callback this instance runs.
 */
class StatisticsCallback(
    @JvmField val presenter: TimelinePresenter,
    @JvmField val branch: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (branch) {
            2 -> {
                // The argument is cast without a check, so anything that is not a Throwable throws
                // ClassCastException here; the other error branches do the same.
                val error = arg as Throwable
                if (error is FallbackMessageException) {
                    // A null view means no view is attached, and the message is dropped.
                    val fragment = presenter.view as BaseFragment<*>?
                    if (fragment != null) {
                        // This exception type gets one fixed string resource instead of its own
                        // message.
                        fragment.showMessage(presenter.context.getString(2131889183))
                    }
                } else {
                    val message = error.message
                    // An error with a null message shows nothing at all.
                    if (message != null) {
                        val fragment = presenter.view as BaseFragment<*>?
                        if (fragment != null) {
                            fragment.showMessage(message.errorMessage())
                        }
                    }
                }
                Unit
            }
            3 -> {
                val message = (arg as Throwable).message
                if (message != null) {
                    val fragment = presenter.view as BaseFragment<*>?
                    if (fragment != null) {
                        fragment.showMessage(message.errorMessage())
                    }
                }
                Unit
            }
            5 -> {
                val message = (arg as Throwable).message
                if (message != null) {
                    val fragment = presenter.view as BaseFragment<*>?
                    if (fragment != null) {
                        fragment.showMessage(message.errorMessage())
                    }
                }
                Unit
            }
            6 -> {
                val message = (arg as Throwable).message
                if (message != null) {
                    val fragment = presenter.view as BaseFragment<*>?
                    if (fragment != null) {
                        fragment.showMessage(message.errorMessage())
                    }
                }
                Unit
            }
            7 -> {
                val message = (arg as Throwable).message
                if (message != null) {
                    val fragment = presenter.view as BaseFragment<*>?
                    if (fragment != null) {
                        fragment.showMessage(message.errorMessage())
                    }
                }
                Unit
            }
            8 -> {
                val message = (arg as Throwable).message
                if (message != null) {
                    val fragment = presenter.view as BaseFragment<*>?
                    if (fragment != null) {
                        fragment.showMessage(message.errorMessage())
                    }
                }
                Unit
            }
            9 -> {
                // The argument is ignored here; only the reload is triggered, and only while a
                // view is attached.
                val fragment = presenter.view as TimelineFragment?
                if (fragment != null) {
                    fragment.reloadHome()
                }
                Unit
            }
            10 -> {
                val message = (arg as Throwable).message
                if (message != null) {
                    val fragment = presenter.view as BaseFragment<*>?
                    if (fragment != null) {
                        fragment.showMessage(message.errorMessage())
                    }
                }
                Unit
            }
            11 -> {
                val snapshot = arg as TimelinePreparedSnapshot
                // The snapshot is applied in a fixed order: presentation style, range, timeline
                // data, the insight flag, the initial load, and finally the loading flag.
                presenter.viewModel.timelineDateState = snapshot.presentationStyle
                val calendarRange = snapshot.calendarRange
                // The six bounds are copied one by one into a new TimelineDimens and converted
                // back, so the view model's range is an object built by toCalendarRange rather
                // than the snapshot's own range.
                val dimens = TimelineDimens()
                dimens.maxDay = calendarRange.maxDay
                dimens.maxMonth = calendarRange.maxMonth
                dimens.maxYear = calendarRange.maxYear
                dimens.minDay = calendarRange.minDay
                dimens.minMonth = calendarRange.minMonth
                dimens.minYear = calendarRange.minYear
                presenter.viewModel.calendarRange.value = dimens.toCalendarRange()
                val viewModel = presenter.viewModel
                viewModel.timelineData.setValue(snapshot.timelineData)
                viewModel.isTimingInsightEnabled = true
                val calendarScheme = snapshot.calendarScheme
                // The initial load receives the snapshot's original range and key, not the
                // converted copy stored above.
                presenter.viewModel.loadInitialData(calendarScheme, calendarRange, snapshot.key)
                // Loading is cleared only after every part of the snapshot has been applied.
                presenter.viewModel.loading.setValue(false)
                Unit
            }
            else -> {
                val error = arg as Throwable
                // Loading is cleared before the type check, so a Throwable that is not an
                // Exception still ends loading but shows no toast.
                presenter.viewModel.loading.setValue(false)
                if (error is Exception) {
                    val view = presenter.view
                    val message = AppUtils.getErrorMessage(error)
                    // A toast needs both a non-null message from AppUtils and an attached view;
                    // otherwise the error is not shown.
                    if (message != null && view != null) {
                        view.showToast(message)
                    }
                }
                Unit
            }
        }
    }
}
