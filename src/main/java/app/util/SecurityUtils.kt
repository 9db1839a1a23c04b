package app.util

import android.content.Context

/** The secret of the app's encrypted preferences. */
object SecurityUtils {
    /** The master key of the encrypted preferences, derived from [context]: the application's package name. */
    @JvmStatic
    fun createMasterKey(context: Context): String = context.applicationContext.packageName
}
