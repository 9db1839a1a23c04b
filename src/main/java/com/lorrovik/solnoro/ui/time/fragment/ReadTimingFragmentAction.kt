/*
 * Runs one reading-timer action for a ReadTimingFragment, chosen by caseIndex. Case 1 sets a
 * tooltip flag in preferences and case 2 turns off editing. Case 3 starts, pauses or hands over
 * timing, depending on whether a timing service exists and what state it is in. Any other index
 * only forwards the current service to the fragment.
 */
package com.lorrovik.solnoro.ui.time.fragment

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.edit
import com.dinuscxj.progressbar.CircleProgressBar
import com.lorrovik.common.helper.TimerState
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.service.ReadTimingTracker
import com.lorrovik.solnoro.ui.common.widget.MaterialCardViewWithBorder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import ui.binding.ProgressCardHolder
// One callback type shared by several fragment actions; caseIndex selects which one runs.
class ReadTimingFragmentAction(
    val fragment: ReadTimingFragment,
    val caseIndex: Int,
) : kotlin.jvm.functions.Function0<Any> {
    override fun invoke(): Any {
        return when (caseIndex) {
            1 -> fragment.preferenceStore.prefs.edit { putBoolean("timingClickBookTooltopShowState", true) }
            2 -> {
                fragment.viewModel.isEditable = false
                Unit
            }
            3 -> {
                val service = fragment.timingService
                // With no service, timingWay picks how to start: -1 opens the timing menu, -2
                // observes with no countdown, and any other value becomes the countdown in
                // seconds, so 1800 sets an 1800-second countdown before observing.
                if (service == null) {
                    if (fragment.component.timingWay == -1) {
                        fragment.showTimingMenu()
                    } else if (fragment.component.timingWay == -2) {
                        fragment.presenter.observeTimingState()
                    } else {
                        fragment.getTimingRecord().countdownSeconds = fragment.component.timingWay.toLong()
                        fragment.presenter.observeTimingState()
                    }
                } else {
                    // A running timer is paused through its tracker. A paused or stopped service
                    // is passed back to the fragment.
                    when (service.state) {
                        TimerState.RUNNING -> ReadTimingTracker.pauseTiming(service.service.getRecordTracker())
                        TimerState.PAUSE, TimerState.STOP -> fragment.onTimingServiceChanged(service)
                        TimerState.PREPARE -> {
                            // In PREPARE, the view model decides: unless it already holds STOP or
                            // PAUSE, the same timingWay start logic runs; otherwise the service is
                            // passed back.
                            if (fragment.viewModel.timerState != TimerState.STOP &&
                                fragment.viewModel.timerState != TimerState.PAUSE
                            ) {
                                if (fragment.component.timingWay == -1) {
                                    fragment.showTimingMenu()
                                } else if (fragment.component.timingWay == -2) {
                                    fragment.presenter.observeTimingState()
                                } else {
                                    fragment.getTimingRecord().countdownSeconds = fragment.component.timingWay.toLong()
                                    fragment.presenter.observeTimingState()
                                }
                            } else {
                                fragment.onTimingServiceChanged(service)
                            }
                        }
                    }
                }
                Unit
            }
            else -> {
                // Indexes other than 1 to 3 do nothing when there is no service.
                fragment.timingService?.let { service -> fragment.onTimingServiceChanged(service) }
                Unit
            }
        }
    }
}
