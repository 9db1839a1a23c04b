package flags

import android.content.pm.ApplicationInfo
import com.lorrovik.App

/** Build flags read at run time. */
object FlagsInput {
    /** The app runs as a debuggable build. */
    @JvmField
    val debugMode: Boolean = (App.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
