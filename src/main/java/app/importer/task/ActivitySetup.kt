package app.importer.task

import android.app.Activity
import androidx.core.view.WindowCompat

/** Window setup of the Compose screens: they draw behind the system bars and pad for them themselves. */
object ActivitySetup {

    @JvmStatic
    fun setUp(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    }
}
