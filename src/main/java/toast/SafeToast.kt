package toast

import android.content.Context
import android.widget.Toast

/** A toast made on the application context, so a finishing screen cannot leak it. */
object SafeToast {
    @JvmStatic
    fun makeText(context: Context, message: CharSequence, duration: Int): Toast =
        Toast.makeText(context.applicationContext, message, duration)
}
