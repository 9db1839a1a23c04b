/*
 * Shows a bottom-sheet input dialog for whichever reading-record field the view model marks as
 * being edited in bookState, and renders nothing while that state is null. For the chosen field it
 * builds a TemporalInputConfig with a starting value and, for start and end times, bounds taken
 * from the current record and the clock. ConfirmDialog returns a TemporalInputResult, which is
 * turned back into a date, epoch milliseconds or seconds. That value goes to the matching view
 * model update method, and each of those methods also closes the dialog. Date-times are converted
 * with the system default zone in both directions.
 */
package com.lorrovik.solnoro.ui.time.activity

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.temporal.ConfirmDialog
import com.lorrovik.solnoro.ui.compose.temporal.DateTimeValue
import com.lorrovik.solnoro.ui.compose.temporal.DateValue
import com.lorrovik.solnoro.ui.compose.temporal.Duration2
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputConfig
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputResult
import com.lorrovik.solnoro.ui.compose.temporal.TemporalKind
import com.lorrovik.solnoro.ui.compose.temporal.TimerMode2
import com.lorrovik.solnoro.viewmodel.time.ReadTimeViewModel
import com.lorrovik.solnoro.viewmodel.time.FuzzyReadTimeState
import theme.ThemeSurface
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlin.math.min

/**
 * @desc ：阅读记录编辑页的 Compose 内容入口
 */
class ReadTimeRecordContent(
    private val activity: ReadTimeRecordActivity,
) {
    /**
     * 在主题内渲染当前正在编辑的时间字段输入弹窗。
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        ThemeSurface {
            // With skipPartiallyExpanded set, the sheet is either fully expanded or hidden and
            // never stops at a half-height state.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            val viewModel = activity.viewModel
            val field = viewModel.bookState.value
            if (field != null) {
                // The zone and the current time are read again on every recomposition, so the
                // "now" upper bounds follow the clock each time the content is redrawn.
                val zoneId = ZoneId.systemDefault()
                val now = System.currentTimeMillis()
                val editingDialog = when (field) {
                    FuzzyReadTimeState -> {
                        // A non-positive stored fuzzy date counts as unset, and the picker then
                        // opens on today's date in the system zone.
                        val fuzzyReadDateMillis = viewModel.fuzzyReadDate.takeIf { value ->
                            value > 0L
                        }
                        val initialDate = fuzzyReadDateMillis
                            ?.let { value ->
                                Instant.ofEpochMilli(value).atZone(zoneId).toLocalDate()
                            }
                            ?: LocalDate.now(zoneId)
                        TemporalInputConfig(
                            kind = TemporalKind.Date,
                            title = activity.getString(R.string.fuzzy_read_date),
                            value = DateValue(initialDate),
                        )
                    }

                    ReadTimeViewModel.Start -> {
                        // 开始时间不能晚于结束时间前一秒，也不能晚于当前时间
                        val endTime = activity.viewModel.readTimeRecord.endTime
                            .takeIf { value -> value > 0L }
                        // Example: with an end of 10:00:00 and a current time of 12:00:00, the cap
                        // is 09:59:59. With no end set, the cap is simply now. The same cap is
                        // also the initial value when no start time is stored yet.
                        val maxAllowedStartTime = endTime
                            ?.let { value -> min(value - 1_000L, now) }
                            ?: now
                        TemporalInputConfig(
                            kind = TemporalKind.DateTimeSecond,
                            title = activity.getString(R.string.action_start_read_time),
                            value = activity.viewModel.readTimeRecord.startTime
                                .takeIf { value -> value > 0L }
                                ?.let { value -> ReadTimeRecordActivity.createTemporalTime(value, zoneId) }
                                ?: ReadTimeRecordActivity.createTemporalTime(maxAllowedStartTime, zoneId),
                            max = ReadTimeRecordActivity.createTemporalTime(maxAllowedStartTime, zoneId),
                            confirmText = activity.getString(R.string.help_text_done),
                        )
                    }

                    // When no positive elapsed time is recorded yet, the duration picker starts at
                    // 3,600 seconds, which is one hour.
                    ReadTimeViewModel.Duration -> TemporalInputConfig(
                        kind = TemporalKind.DurationMinute,
                        title = activity.getString(R.string.read_time),
                        value = Duration2(
                            viewModel.accurateElapsedSeconds
                                .takeIf { value -> value > 0L }
                                ?: 3_600L,
                        ),
                        initialTimerMode = TimerMode2.ReadingDuration,
                    )

                    ReadTimeViewModel.End -> {
                        // 结束时间至少比开始时间晚一秒
                        val startTime = activity.viewModel.readTimeRecord.startTime
                            .takeIf { value -> value > 0L }
                        // Example: a start of 09:00:00 gives a minimum end of 09:00:01. With no
                        // start set, min stays null and the end has no lower bound.
                        val minAllowedEndTime = startTime
                            ?.plus(1_000L)
                        val maxAllowedEndTime = now

                        // The cancel button here is labelled "clear", and the onConfirm handler
                        // below treats a cancel on this field as clearing the stored end time.
                        TemporalInputConfig(
                            kind = TemporalKind.DateTimeSecond,
                            title = activity.getString(R.string.action_end_read_time),
                            value = activity.viewModel.readTimeRecord.endTime
                                .takeIf { value -> value > 0L }
                                ?.let { value -> ReadTimeRecordActivity.createTemporalTime(value, zoneId) }
                                ?: ReadTimeRecordActivity.createTemporalTime(maxAllowedEndTime, zoneId),
                            min = minAllowedEndTime
                                ?.let { value -> ReadTimeRecordActivity.createTemporalTime(value, zoneId) },
                            max = ReadTimeRecordActivity.createTemporalTime(maxAllowedEndTime, zoneId),
                            confirmText = activity.getString(R.string.help_text_done),
                            cancelText = activity.getString(R.string.clear),
                        )
                    }
                }
                // Dismissing the sheet goes to dismissTemporalInput, which is separate from the
                // confirm and cancel results handled in onConfirm.
                ConfirmDialog(
                    config = editingDialog,
                    sheetState = sheetState,
                    onDismiss = activity.viewModel::dismissTemporalInput,
                    onConfirm = remember(activity, field, zoneId) {
                        { result ->
                        when (result) {
                            is TemporalInputResult.Cancelled -> {
                                // Only the end-time field reacts to a cancel result; for every
                                // other field this branch makes no call.
                                when (field) {
                                    ReadTimeViewModel.End -> {
                                        // The trailing Unit makes this branch evaluate to Unit, so
                                        // every when branch has the same type.
                                        activity.viewModel.clearEndTimeAndDismiss();Unit
                                    }
                                    else -> Unit
                                }
                            }

                            is TemporalInputResult.Confirmed -> {
                                when (field) {
                                    FuzzyReadTimeState -> {
                                        // Each cast depends on the value type matching the kind
                                        // configured above for the same field; a mismatch would
                                        // throw ClassCastException. The current fuzzy date is
                                        // passed along with the picked year, month and day.
                                        val date = (result.value as DateValue).value
                                        activity.viewModel.updateFuzzyDateAndDismiss(
                                            date = activity.viewModel.fuzzyReadDate,
                                            year = date.year,
                                            month = date.monthValue,
                                            day = date.dayOfMonth,
                                        )
                                    }

                                    // The picked date-time is read in the system zone and
                                    // converted to epoch milliseconds before it is stored.
                                    ReadTimeViewModel.Start -> activity.viewModel.updateStartTimeAndDismiss(
                                        (result.value as DateTimeValue).value.atZone(zoneId).toInstant().toEpochMilli()
                                    )

                                    ReadTimeViewModel.End -> activity.viewModel.updateEndTimeAndDismiss(
                                        (result.value as DateTimeValue).value.atZone(zoneId).toInstant().toEpochMilli()
                                    )

                                    // The duration is passed on as whole seconds, with no
                                    // conversion to milliseconds.
                                    ReadTimeViewModel.Duration -> activity.viewModel.updateReadDurationAndDismiss(
                                        (result.value as Duration2).seconds
                                    )
                                }
                            }
                        }
                        }
                    },
                )
            }
        }
    }

}
