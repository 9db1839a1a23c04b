package toast

import android.content.Context
import android.widget.Toast

/** Makes the app's toasts: a platform Toast on the application context. */
object Toaster {
    @JvmStatic
    fun makeText(context: Context, message: CharSequence, duration: Int): Toast =
        Toast.makeText(context.applicationContext, message, duration)
}
