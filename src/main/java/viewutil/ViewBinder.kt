package viewutil

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

/** Binds a view's window insets handling. */
object ViewBinder {
    /** The listener sets the view's padding (or whatever it does) each time insets are applied. */
    @JvmStatic
    fun bind(view: View, listener: OnApplyWindowInsetsListener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
    }
}
