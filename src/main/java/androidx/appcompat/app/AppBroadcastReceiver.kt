package androidx.appcompat.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lorrovik.common.helper.TimerState
import com.lorrovik.solnoro.service.ReadTimingService
import com.lorrovik.solnoro.service.ReadTimingTracker
import kotlinx.coroutines.launch

/**
 * The app's own broadcast receivers, merged under this name; [kind] picks one and [target] is what
 * it serves. Kind 1: the reading timer's notification actions for [ReadTimingService] —
 * "start_count" pauses a running timer and resumes a paused one, "finish_read" ends the session (its
 * timer stops, and the stop is saved as a countdown's end is).
 * Screen on and off change nothing.
 */
class AppBroadcastReceiver(private val kind: Int, private val target: Any) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val service = target as ReadTimingService
        when (intent.action) {
            "start_count" -> {
                if (service.timerWrapper.getState() == TimerState.RUNNING) {
                    ReadTimingTracker.pauseTiming(service.timerWrapper)
                } else {
                    service.scope.launch { service.resumeTiming() }
                }
            }
            "finish_read" -> service.timerWrapper.timingWorker?.finish()
        }
    }
}
