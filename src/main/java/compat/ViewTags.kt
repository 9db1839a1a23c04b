package compat

import android.view.View
import androidx.core.view.ViewCompat
import java.util.WeakHashMap

/**
 * The view helpers of the compiled code (androidx's ViewCompat under another name): the static map that its
 * callers touch to load it, and the insets listener that hands the compiled listener its insets.
 */
object ViewTags {
    @JvmField
    val viewMap: WeakHashMap<View, Any?> = WeakHashMap()

    @JvmField
    val weakMap: WeakHashMap<View, Any?> = viewMap

    @JvmStatic
    fun setOnApplyWindowInsetsListener(view: View, listener: Ssss.Wwwwwww_2?) {
        if (listener == null) {
            ViewCompat.setOnApplyWindowInsetsListener(view, null)
            return
        }
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            listener.onApplyWindowInsets(v, Ssss.IIlll_2(insets)).compat
        }
    }
}
