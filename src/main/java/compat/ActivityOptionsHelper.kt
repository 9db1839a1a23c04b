package compat

import android.app.ActivityOptions
import android.os.Build
import androidx.annotation.RequiresApi

/** Options for a PendingIntent that starts an activity on Android 14. */
object ActivityOptionsHelper {
    /** Lets the pending intent's creator start the activity from the background (API 34). */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    fun prepare(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentCreatorBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
