// Members of HeatChartSettingTask that nothing calls; they need names no file declares and stay out of the build.
package com.lorrovik.solnoro.ui.main.activity.note

import android.app.Application
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables
import com.lorrovik.solnoro.ui.setting.activity.HeatChartSettingActivity
import com.lorrovik.solnoro.viewmodel.data.ApiImportCoroutine
import com.lorrovik.solnoro.viewmodel.data.ApiImportViewModel
import kotlinx.coroutines.launch
import me.saket.cascade.HeightAnimatableViewFlipper

internal object HeatChartSettingTaskUnused {

internal class ApiImportLaunchTask(
    private val viewModel: ApiImportViewModel,
    private val application: Application,
    private val enabled: Boolean,
) : () -> Unit {
    override fun invoke() {
        // Returns at once. The import runs in the view model's scope, not the caller's.
        viewModel.viewModelScope.launch(block = ApiImportCoroutine(application, viewModel, enabled, null))
    }
}

internal class FlipperViewTask(
    private val flag: Boolean,
    private val flipper: HeightAnimatableViewFlipper,
    private val view: View,
) : () -> Unit {
    override fun invoke() {
        HeightAnimatableViewFlipper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(flag, flipper, view)
    }
}
}
