package app.service.connection

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Message
import com.lorrovik.solnoro.service.ServiceBinder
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
                // Nullable cast, so a null binder skips registering the callback instead of
                // throwing.
                val serviceBinder = binder as ServiceBinder?
                if (serviceBinder != null) {
                    serviceBinder.activity = OcrResultHandler(activity, 1)
                }
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        when (type) {
            1 -> {
            }
        }
    }

}
