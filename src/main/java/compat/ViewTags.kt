package compat

import android.view.View
import java.util.WeakHashMap

/**
 * The view helpers of the compiled code (androidx's ViewCompat under another name): the static map that its
 * callers touch to load it.
 */
object ViewTags {
    @JvmField
    val viewMap: WeakHashMap<View, Any?> = WeakHashMap()

    @JvmField
    val weakMap: WeakHashMap<View, Any?> = viewMap
}
