package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.settings.EditMode
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt
import com.lorrovik.solnoro.ui.compose.components.SectionHeader
import com.lorrovik.solnoro.ui.compose.components.SettingItem
import com.lorrovik.solnoro.ui.compose.internal.CompiledArgs
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarBehaviorType
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarUiState

/**
 * The read calendar's members that compiled callers reach by this holder's name (a composer and the
 * changed flags handed in), and the small helpers beside them.
 */
object ReadCalendarComposables {

    /**
     * The way a slide goes from [previousPeriod] to [targetPeriod]: a later period slides in as NEXT, an
     * earlier one as PREVIOUS, the same period does not slide (NONE).
     */
    @JvmStatic
    fun swipeDirection(previousPeriod: Long, targetPeriod: Long): SwipeDirection = when {
        targetPeriod > previousPeriod -> SwipeDirection.NEXT
        targetPeriod < previousPeriod -> SwipeDirection.PREVIOUS
        else -> SwipeDirection.NONE
    }

    /** Sets [state] to [value]. */
    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * The read calendar's settings body, on the composer of a compiled caller: one switch per behaviour the
     * day statistics count (on while it is not excluded; a tap hands the behaviour to [onBehaviorToggle]),
     * and the done marker's style (check or emoji), the choice handed to [onDoneMarkerStyleChange].
     * [onRecordTypeChange], [flag] and [onDoneMarkerEmojiChange] are taken as the caller hands them: the state
     * holds nothing the first two set, and the emoji choices' drawables are not in the resources yet.
     */
    @JvmStatic
    fun ReadCalendarSettings(
        uiState: ReadCalendarUiState,
        modifier: Modifier?,
        flag: Boolean,
        onRecordTypeChange: (ReadCalendarBehaviorType) -> Unit,
        onBehaviorToggle: (ReadCalendarBehaviorType) -> Unit,
        onDoneMarkerStyleChange: (EditMode) -> Unit,
        onDoneMarkerEmojiChange: (String) -> Unit,
        composer: Composer,
        changed: Int,
    ) = CompiledArgs.run(composer) {
        ReadCalendarSettingsContent(uiState, modifier ?: Modifier, onBehaviorToggle, onDoneMarkerStyleChange)
    }
}

@Composable
private fun ReadCalendarSettingsContent(
    uiState: ReadCalendarUiState,
    modifier: Modifier,
    onBehaviorToggle: (ReadCalendarBehaviorType) -> Unit,
    onDoneMarkerStyleChange: (EditMode) -> Unit,
) {
    val behaviors = listOf(
        ReadCalendarBehaviorType.READ_TIME to (R.string.calendar_counts_reading_time to uiState.excludeReadTime),
        ReadCalendarBehaviorType.NOTE to (R.string.calendar_counts_notes to uiState.excludeNote),
        ReadCalendarBehaviorType.RELEVANT to (R.string.calendar_counts_related_content to uiState.excludeRelevant),
        ReadCalendarBehaviorType.REVIEW to (R.string.calendar_counts_reviews to uiState.excludeReview),
        ReadCalendarBehaviorType.READ_DONE to (R.string.calendar_counts_finished_books to uiState.excludeReadDone),
        ReadCalendarBehaviorType.CHECK_IN to (R.string.calendar_counts_check_ins to uiState.excludeCheckIn),
    )
    Column(modifier = modifier) {
        SectionHeader(stringResource(R.string.day_statistics_count))
        for ((type, entry) in behaviors) {
            val (label, excluded) = entry
            ComponentsKt.SwitchItem(
                stringResource(label), null, !excluded,
                { onBehaviorToggle(type) }, { onBehaviorToggle(type) },
            )
        }
        SectionHeader(stringResource(R.string.done_marker_style))
        for ((style, label) in listOf(
            EditMode.CHECK to R.string.done_marker_check,
            EditMode.EMOJI to R.string.done_marker_emoji,
        )) {
            SettingItem(
                title = stringResource(label),
                trailing = { RadioButton(selected = uiState.doneMarkerStyle == style, onClick = { onDoneMarkerStyleChange(style) }) },
                onClick = { onDoneMarkerStyleChange(style) },
            )
        }
    }
}
