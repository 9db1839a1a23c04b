/*
 * Routes the connect and disconnect callbacks of a bound Android service to whichever screen
 * created the connection, choosing the behaviour by the integer type. Type 1 treats the target as
 * a screenshot activity and hands the binder an OCR result handler. Every other type treats the
 * target as the reading-timing fragment. For that fragment, it stores the binder, registers a
 * timing listener on the service's record tracker and reconciles the timer state. Disconnect
 * clears the fragment's binder reference again.
 */
package app.service.connection

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Message
import app.dispatch8.MultiTypeHolder
import com.lorrovik.common.helper.TimerState
import com.lorrovik.solnoro.service.ReadTimingBinder
import com.lorrovik.solnoro.service.ServiceBinder
import com.lorrovik.solnoro.ui.time.fragment.ReadTimingFragment
import com.lorrovik.solnoro.ui.note.activity.OcrResultHandler
import com.lorrovik.solnoro.ui.note.activity.ScreenShootActivity
import kotlinx.coroutines.channels.SendChannel

/**
 * 按 [type] 区分的服务连接：0 为 OpenID 服务，1 为截图服务，其他为阅读计时服务。
 */
class TimingServiceConnection(@JvmField val type: Int, @JvmField val target: Any?) : ServiceConnection {

    /** Where a screen sends its messages for the timing service; null until something sets it. */
    var timingServiceMessenger: SendChannel<Message>? = null

    private fun onComponentIgnored(name: ComponentName?) {}

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        when (type) {
            1 -> {
                val activity = target as ScreenShootActivity
                val serviceBinder = binder as ServiceBinder?
                if (serviceBinder != null) {
                    serviceBinder.activity = OcrResultHandler(activity, 1)
                }
            }
            else -> {
                // Any type other than 1, including 0, lands here, so target must be a
                // ReadTimingFragment and binder a non-null ReadTimingBinder, or these casts throw.
                val fragment = target as ReadTimingFragment
                fragment.isServiceBound = true
                fragment.timingService = binder as ReadTimingBinder
                // Called only after timingService is assigned, so the fragment's handler can rely
                // on the field, which the !! here depends on.
                fragment.onTimingServiceChanged(fragment.timingService!!)
                val outime = fragment.timingService!!
                outime.service.getRecordTracker().timingListener = MultiTypeHolder(20, fragment)

                // 同步后台计时状态和 ViewModel 中的计时状态
                val timingStateInService = outime.state ?: TimerState.PREPARE
                // ViewModel 中的计时状态
                val timingStateInVM = fragment.viewModel.timerState
                // Both branches do the same thing. A non-PREPARE service state always overwrites
                // the ViewModel's state, and when the service reports PREPARE or null, the
                // ViewModel keeps whatever it had.
                if (timingStateInVM == TimerState.PREPARE) {
                    if (timingStateInService != TimerState.PREPARE) {
                        fragment.viewModel.timerState = timingStateInService
                    }
                } else {
                    if (timingStateInService != TimerState.PREPARE) {
                        fragment.viewModel.timerState = timingStateInService
                    }
                }
            }
        }
    }

    /**
     * Mirrors the connect path: type 1 needs no cleanup, while the fragment loses its binder and
     * bound flag.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
        when (type) {
            1 -> {
            }
            else -> {
                val fragment = target as ReadTimingFragment
                fragment.timingService = null
                fragment.isServiceBound = false
            }
        }
    }

}
