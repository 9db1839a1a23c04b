/*
 * Loads the activity's initial month, or only refreshes the selected day when that month is
 * already loaded.
 */
package com.lorrovik.solnoro.ui.read_calendar

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class LoadCalendarCoroutine(
    private val activity: ReadCalendarActivity
) {
    operator fun invoke() {
        val vm = activity.viewModel
        val monthStart = activity.initialMonthMillis

        if (vm.uiState.isInitialized && vm.selectedDate == monthStart) {
            // 已加载且请求相同月份，仅刷新选中日
            vm.loadDay(activity, vm.uiState.selectedDate, false)
        } else {
            // selectedDate is set before the launch, so a repeat call for the same month takes the
            // refresh branch once isInitialized is true.
            vm.selectedDate = monthStart
            vm.viewModelScope.launch {
                vm.loadMonthDataSuspend(monthStart, activity)
            }
        }
    }
}
