/*
 * Renders the reading-timer settings screen from TimingSettingViewModel state. On each
 * recomposition, Content reads the view model's observable values, derives display text, and
 * passes it with callbacks into TimingSettingsScreen. A countdown-duration dialog appears only
 * while showCountdownInput is true. Confirming it calls changeDefaultCountdownTiming, and
 * dismissing it calls dismissDefaultCountdownInput. The two switch-row composables fill the
 * screen's toggle slots.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Switch
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui3.BaseActivity
import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import com.lorrovik.solnoro.ui.compose.temporal.Duration2
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputConfig
import com.lorrovik.solnoro.ui.compose.temporal.TemporalKind
import com.lorrovik.solnoro.ui.compose.temporal.TimerMode2
import com.lorrovik.solnoro.viewmodel.setting.TimingSettingViewModel
import app.ui.util2.LongSetUtils
import app.ui.util3.ComposeHelpers

/**
 * @desc 读计时设置界面
 */
class ReadTimingSettingActivity : BaseActivity() {
    /**
     * Scoped to this activity through the viewModels delegate, so its state survives configuration
     * changes and every recomposition of Content reads the same instance.
     */
    val viewModel by viewModels<TimingSettingViewModel>()


    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        // Remembered across recompositions; skipPartiallyExpanded means the sheet has no half-open
        // state.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val showCountdownInput = viewModel.showCountdownInput.value
        if (showCountdownInput) {
            // The dialog is seeded with the stored seconds wrapped in Duration2, and the confirmed
            // duration is reduced back to whole seconds through toSeconds().toInt().
            ConfirmDialog(
                TemporalInputConfig(
                    TemporalKind.DurationMinute,
                    ComposeHelpers.stringResource(R.string.countdown_timer),
                    Duration2(viewModel.seconds.value.toLong()),
                    durationPurpose = TimerMode2.Countdown
                ),
                sheetState,
                onDismissRequest = viewModel::dismissDefaultCountdownInput,
                onConfirm = { duration -> viewModel.changeDefaultCountdownTiming(duration.toSeconds().toInt())}
            )
        }
        // The cast throws ClassCastException if this state holds anything other than a Boolean.
        val isRepeatEnabled = viewModel.isTimingBgFollowWhiteNoise.value as Boolean
        val isFollowTiming = viewModel.isFollowTiming.value
        // The !! throws if timerOptionTexts has no entry for the selected index.
        val selectedTimerText = viewModel.timerOptionTexts[viewModel.selectedTimerIndex.value]!!
        // Falls back to the generic label string when labels has no entry for the selected key.
        val currentTimerPanelTitle = viewModel.labels[viewModel.selectedKey()]
            ?: App.AppContextProvider.appContext().getString(R.string.label)
        // -1 and -2 are selections without a countdown duration
        val showCountdownTiming = viewModel.selectedKey() != -1 && viewModel.selectedKey() != -2
        // Splits the stored seconds into whole hours and leftover minutes, and any remaining
        // seconds are dropped; for example, 5430 s gives hour 1 and minute 30.
        val hour = viewModel.seconds.value.toLong() / 3600
        val minute = viewModel.seconds.value.toLong() % 3600 / 60
        val hourText = if (hour < 10L) hour.toString() else hour.toString()
        val minuteText = if (minute < 10L) minute.toString() else minute.toString()
        // For example, 5400 s gives "1时 30分", 1800 s gives "30分" and 7200 s gives "2时"; a value
        // under 60 s reaches the last branch and gives "0时".
        val timingText = when {
            hour != 0L && minute != 0L -> "${hourText}时 ${minuteText}分"
            hour == 0L && minute != 0L -> "${minuteText}分"
            else -> "${hourText}时"
        }
        // onFollowTiming gets a TimingBgFollowWhiteNoiseToggle built around the view model. The
        // two switch slots get this activity's row composables.
        TimingSettingsScreen(
            isRepeatEnabled = isRepeatEnabled,
            isFollowTiming = isFollowTiming,
            selectedTimerText = selectedTimerText,
            currentTimerPanelTitle = currentTimerPanelTitle,
            showCountdownTiming = showCountdownTiming,
            timingText = timingText,
            onUpdateClose = { viewModel.updateClose() },
            onUpdateCountdown = { viewModel.updateCountdown() },
            onShowInput = viewModel::showDefaultCountdownInput,
            onEditTiming = { viewModel.editTiming() },
            onPlayFollowTiming = viewModel::playFollowTiming,
            onFollowTiming = TimingBgFollowWhiteNoiseToggle(viewModel),
            onReadWhiteTiming = { checked, onClick -> SwitchSettingItem(checked, onClick) },
            onReadWhiteTimingToNotify = { checked, onClick -> SwitchSettingItemAlt(checked, onClick) }
        )
    }

    /**
     * Row for the onReadWhiteTiming slot. The switch discards the new checked value and only calls
     * onCheckedChange, so the caller must flip the state itself.
     */
    @Composable
    fun SwitchSettingItem(
        checked: Boolean,
        onCheckedChange: () -> Unit
    ) {
        LongSetUtils.SettingItemSurface {
            Row(
                modifier = Modifier.padding(end = 16.dp, start = 14.dp).fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Switch(
                    checked = checked,
                    onCheckedChange = { onCheckedChange() }
                )
            }
        }
    }

    /**
     * Same layout and callback handling as SwitchSettingItem, supplied to the
     * onReadWhiteTimingToNotify slot.
     */
    @Composable
    fun SwitchSettingItemAlt(
        checked: Boolean,
        onCheckedChange: () -> Unit
    ) {
        LongSetUtils.SettingItemSurface {
            Row(
                modifier = Modifier.padding(end = 16.dp, start = 14.dp).fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Switch(
                    checked = checked,
                    onCheckedChange = { onCheckedChange() }
                )
            }
        }
    }

}
