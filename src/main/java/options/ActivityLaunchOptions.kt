package options

import android.app.ActivityOptions
import android.os.Build
import android.os.Bundle

/**
 * Options for a PendingIntent that opens an activity: from Android 14 on the sender must allow the
 * activity start from the background explicitly, or the system blocks it.
 */
fun activityLaunchOptions(): Bundle? {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        return null
    }
    return ActivityOptions.makeBasic()
        .setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
        .toBundle()
}
