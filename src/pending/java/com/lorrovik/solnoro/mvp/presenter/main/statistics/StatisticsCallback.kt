package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment
import errors.FallbackMessageException
import app.statistics.TimelineDimens

/**
 * One-argument callbacks of [TimelinePresenter]; [branch] selects which callback this instance runs.
 */
class StatisticsCallback(
    @JvmField val presenter: TimelinePresenter,
    @JvmField val branch: Int
) : (Any?) -> Any? {

    /**
     * Each branch casts arg to the type it expects, so passing the wrong type throws
     * ClassCastException. Only branch 0 returns a value; all others return Unit.
     */
    override fun invoke(arg: Any?): Any? {
        return when (branch) {
            // Returns whatever loadTimeline produces, so the caller receives its result.
            0 -> presenter.data.loadTimeline(arg as Long)
            1 -> {
                val tag = arg as Tag
                // The tag goes into both lists even with no view attached, so both lists stay in
                // step.
                presenter.viewModel.noteIdList.add(tag)
                presenter.viewModel.tagIdList.add(tag.toSelectorItem())
                val fragment = presenter.view as TimelineFragment?
                if (fragment != null) {
                    val itemSelectorDialog = fragment.itemSelectorDialog
                    // The selector dialog is updated only while it exists; the lists above already
                    // hold the tag for later.
                    if (itemSelectorDialog != null) {
                        itemSelectorDialog.addItem(tag.toSelectorItem())
                    }
                    // The change event is posted only while a view is attached, with an empty
                    // payload.
                    LiveEventBus.get<Any>("action_tag_changed").post("")
                }
                Unit
            }
            2 -> {
                val error = arg as Throwable
                // This exception type shows a fixed resource string instead of its own message.
                if (error is FallbackMessageException) {
                    val fragment = presenter.view as BaseFragment<*>?
                    if (fragment != null) {
                        fragment.showMessage(presenter.context.getString(2131889183))
                    }
                } else {
                    // Errors with a null message show nothing.
                    val message = error.message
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
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val tags = arg as List<Tag>
                val viewModel = presenter.viewModel
                val noteIdList = viewModel.noteIdList
                // Clearing first replaces the contents, so loading the same tags twice does not
                // duplicate them.
                noteIdList.clear()
                noteIdList.addAll(tags)
                val tagIdList = viewModel.tagIdList
                tagIdList.clear()
                tagIdList.addAll(tags.map { it.toSelectorItem() })
                val fragment = presenter.view as TimelineFragment?
                if (fragment != null) {
                    // The selector opens with the freshly rebuilt tagIdList.
                    fragment.showTagSelector(presenter.viewModel.tagIdList, presenter.viewModel.title, null)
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
                presenter.viewModel.timelineDateState = snapshot.presentationStyle
                val calendarRange = snapshot.calendarRange
                // A new TimelineDimens is built for each snapshot and gets all six bounds from
                // calendarRange.
                val dimens = TimelineDimens()
                dimens.maxDay = calendarRange.maxDay
                dimens.maxMonth = calendarRange.maxMonth
                dimens.maxYear = calendarRange.maxYear
                dimens.minDay = calendarRange.minDay
                dimens.minMonth = calendarRange.minMonth
                dimens.minYear = calendarRange.minYear
                presenter.viewModel.timelineItems.setValue(dimens)
                val viewModel = presenter.viewModel
                viewModel.timelineData.setValue(snapshot.timelineData)
                // The insight flag is set to true on every snapshot, whatever it held before.
                viewModel.isTimingInsightEnabled.setValue(true)
                val calendarScheme = snapshot.calendarScheme
                presenter.viewModel.loadInitialData(calendarScheme.start, calendarScheme.end, snapshot.key)
                // Loading is cleared only after the data is published and loadInitialData has been
                // called.
                presenter.viewModel.loading.setValue(false)
                Unit
            }
            else -> {
                val error = arg as Throwable
                // Loading is cleared first, so it ends even when no message is shown below.
                presenter.viewModel.loading.setValue(false)
                // Non-Exception throwables such as Error clear loading but show no message.
                if (error is Exception) {
                    val view = presenter.view
                    val message = AppUtils.getErrorMessage(error)
                    if (message != null && view != null) {
                        view.showMessage(message)
                    }
                }
                Unit
            }
        }
    }
}
