/*
 * Callback objects that, when invoked, write a captured value into Compose state or shared
 * preferences, each gated by its own condition. The heat chart path saves the preference first,
 * then posts a bus event and bumps the activity's refresh counter, and calls its caller's
 * onApplied last.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import android.app.Application
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables
import com.lorrovik.solnoro.ui.setting.activity.HeatChartSettingActivity
import kotlinx.coroutines.launch
import me.saket.cascade.HeightAnimatableViewFlipper

internal class StateSyncTask<T>(
    private val enabled: Boolean,
    private val value: T,
    private val state: MutableState<T>,
) : () -> Unit {
    override fun invoke() {
        // Skips the write when disabled or already equal; for example, value 3 over a state
        // holding 3 leaves the state untouched.
        if (enabled && state.value != value) {
            state.value = value
        }
    }
}

internal class ReadCalendarRefreshTask(
    private val enabled: Boolean,
    private val flagState: MutableState<Boolean>,
    private val counterState: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        if (enabled) {
            ReadCalendarComposables.setFlag(flagState, true)
            // The counter changes on every enabled call, so observers see a new value even if the
            // flag was already true.
            counterState.value = counterState.value + 1
        }
    }
}

internal class HeatChartSettingTask(
    private val activity: HeatChartSettingActivity,
    private val enabled: Boolean,
    private val onApplied: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val preferences = activity.heatChartViewModel.sp
        val editor = preferences.edit()
        editor.putBoolean("heat_chart_reading_status_mark_visibility", enabled)
        // apply() updates the in-memory preferences at once, so listeners reacting to the event
        // below read the new value.
        editor.apply()
        LiveEventBus.get<Boolean>("action_heat_chart_setting_changed").post(true)
        activity.bumpRefreshCounter()
        onApplied()
    }
}
