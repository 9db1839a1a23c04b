/*
 * Handles every click on the reading-time record screen, with the action picked by the caseIndex
 * fixed when the listener is built. Case 0 reads the form fields, checks them, writes them into
 * the view model's readTimeRecord and then either saves the record through the presenter or opens
 * the time-edit dialog. Other cases open a search sheet, switch the book, show a cascade menu or
 * move the view model into another input state. Any other index shows the confirm dialog.
 */
package com.lorrovik.solnoro.ui.time.activity

import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.time.ReadTimeRecordPresenter
import com.lorrovik.solnoro.ui.book.bottom_sheet.createSearchSheet
import com.lorrovik.solnoro.viewmodel.time.FuzzyReadTimeState
import com.lorrovik.solnoro.viewmodel.time.LastReadingState
import com.lorrovik.solnoro.viewmodel.time.NumberInputState
import com.lorrovik.solnoro.viewmodel.time.StopwatchState
import me.saket.cascade.CascadePopupMenu
import app.util5.CommonUtils
import app.ui.support.AppUtils as MenuUtils

/**
 * One instance is built per view, and caseIndex is the only thing that changes what a click does.
 */
class ReadTimeRecordClickListener(
    val activity: ReadTimeRecordActivity,
    val caseIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                // The insight is stored before any check, so it stays on the record even when a
                // later check stops the save.
                activity.viewModel.readTimeRecord.insight = activity.binding.insightInput.text?.toString()?.trim() ?: ""
                val positionText = activity.binding.contentInput.text?.toString()?.trim() ?: ""
                val formattedPosition = ReadTimeRecordActivity.formatPositionText(activity.viewModel.readTimeRecord)
                // This counts as unchanged only for a stored record (id not 0) whose field text
                // equals its formatted position. The stored position and unit are then kept, and
                // the book's current unit is not checked again.
                val positionUnchanged = activity.viewModel.readTimeRecord.id != 0L && positionText == formattedPosition
                if (positionText.isBlank()) {
                    activity.viewModel.readTimeRecord.position = 0.0
                    activity.viewModel.readTimeRecord.recordedPositionUnit = null
                } else if (positionUnchanged) {
                    // 位置未变化时不重复写入。
                } else {
                    // If the text is not a number, the click ends without a message. A number is
                    // written to the record before it is checked, so a rejected value remains on
                    // readTimeRecord.
                    activity.viewModel.readTimeRecord.position = positionText.toDoubleOrNull() ?: return
                    // The first value of the pair is the pass flag and the second is the message
                    // to show. An empty message ends the click without a toast.
                    val checkResult = AppUtils.checkProgressInput(
                        activity.viewModel.book,
                        activity.viewModel.readTimeRecord.position,
                        activity.viewModel.book.positionUnit
                    )
                    if (!checkResult.first) {
                        if (StringUtils.isEmpty(checkResult.second)) {
                            return
                        }
                        Toast.makeText(activity.applicationContext, checkResult.second, Toast.LENGTH_SHORT).show()
                        return
                    } else {
                        activity.viewModel.readTimeRecord.recordedPositionUnit = activity.viewModel.book.positionUnit
                    }
                }
                // Types 0 and 2 need a start time and take accurateElapsedSeconds. Any other type
                // clears the start and end times and takes inaccurateElapsedSeconds with
                // fuzzyReadDate.
                when (activity.viewModel.recordType) {
                    0, 2 -> {
                        if (activity.viewModel.readTimeRecord.startTime == 0L) {
                            val message = activity.getString(R.string.tips_record_start_time_empty)
                            if (StringUtils.isEmpty(message)) {
                                return
                            }
                            Toast.makeText(
                                activity.applicationContext,
                                message,
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                        activity.viewModel.readTimeRecord.elapsedSeconds = activity.viewModel.accurateElapsedSeconds
                        activity.viewModel.readTimeRecord.fuzzyReadDate = 0L
                        // For type 2, the pause time and pause flag are cleared only while
                        // isShowTakeTimeTipDialog is set.
                        if (activity.viewModel.recordType == 2 && activity.viewModel.isShowTakeTimeTipDialog) {
                            activity.viewModel.readTimeRecord.pausedDurationMillis = 0L
                            activity.viewModel.readTimeRecord.paused = 0
                        }
                    }
                    else -> {
                        if (activity.viewModel.inaccurateElapsedSeconds == 0L) {
                            val message = activity.getString(R.string.tips_record_time_wrong)
                            if (StringUtils.isEmpty(message)) {
                                return
                            }
                            Toast.makeText(
                                activity.applicationContext,
                                message,
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                        activity.viewModel.readTimeRecord.startTime = 0L
                        activity.viewModel.readTimeRecord.endTime = 0L
                        activity.viewModel.readTimeRecord.elapsedSeconds = activity.viewModel.inaccurateElapsedSeconds
                        activity.viewModel.readTimeRecord.fuzzyReadDate = activity.viewModel.fuzzyReadDate
                    }
                }

                // This check also covers types 0 and 2, whose accurate duration is not tested
                // above.
                if (activity.viewModel.readTimeRecord.elapsedSeconds <= 0L) {
                    val message = activity.getString(R.string.tips_record_time_wrong)
                    if (StringUtils.isEmpty(message)) {
                        return
                    }
                    Toast.makeText(
                        activity.applicationContext,
                        message,
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                /**
                 * 当阅读耗时超过 8 小时, 提醒用户是否要修改时间.
                 */
                if (activity.viewModel.readTimeRecord.elapsedSeconds > 28800) {
                    activity.showTimeEditDialog()
                } else {
                    (activity.lifecycleObserver as ReadTimeRecordPresenter).loadRecord()
                }
            }
            // Inside the sheet callback, `this` is the sheet's receiver, which is passed to
            // TimeRecordClickHandler with case 5.
            1 -> activity.createSearchSheet {
                TimeRecordClickHandler(activity, 5)(this)
            }
            2 -> (activity.lifecycleObserver as ReadTimeRecordPresenter).changeAddBook()
            3 -> {
                // The menu is anchored to the clicked view, so a null view throws here.
                CascadePopupMenu(
                    activity.context,
                    view!!,
                    Gravity.END,
                    CommonUtils.createCascadeLayout(activity.context)
                ).apply {
                    // The labelled `this` is needed because, inside apply, a bare `this` is the
                    // popup menu.
                    MenuUtils.addMenuItem(
                        menuBuilder,
                        this@ReadTimeRecordClickListener.activity.getString(R.string.str_last_reading)
                    ) { TimeRecordClickHandler(this@ReadTimeRecordClickListener.activity, 6)(it) }
                    MenuUtils.addMenuItem(
                        menuBuilder,
                        this@ReadTimeRecordClickListener.activity.getString(R.string.fuzzy_read_date_mill_checkbox)
                    ) { TimeRecordClickHandler(this@ReadTimeRecordClickListener.activity, 7)(it) }
                    show()
                }
            }
            // Cases 4 to 6 only change the view model state. They do not touch readTimeRecord.
            4 -> activity.viewModel.updateState(NumberInputState)
            5 -> activity.viewModel.updateState(StopwatchState)
            6 -> activity.viewModel.updateState(LastReadingState)
            7 -> {
                // The fuzzy-time state is never entered while recordType is 0.
                if (activity.viewModel.recordType != 0) {
                    activity.viewModel.updateState(FuzzyReadTimeState)
                }
            }
            else -> activity.showConfirmDialog()
        }
    }
}
