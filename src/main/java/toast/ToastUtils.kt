package toast

import android.content.Context
import android.widget.Toast

/** The app's styled toasts, as the sheets call them: on the application context. */
object ToastUtils {
    @JvmStatic
    fun info(context: Context, message: CharSequence, duration: Int): Toast =
        Toast.makeText(context.applicationContext, message, duration)

    @JvmStatic
    fun makeText(context: Context, message: CharSequence, duration: Int): Toast =
        Toast.makeText(context.applicationContext, message, duration)
}
