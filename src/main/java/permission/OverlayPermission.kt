package permission

import android.content.Context
import android.provider.Settings

/** Whether the app may draw over other apps (the floating excerpt ball). */
object OverlayPermission {
    @JvmStatic
    fun isGranted(context: Context): Boolean = Settings.canDrawOverlays(context)
}
