/*
 * Holds two untyped slots, first and second, whose contents depend on which constructor ran: a raw
 * pair, weak references to an activity and fragment, two Compose states backed by preferences, or
 * two empty lists. The Boolean getters cast the slots to MutableState, so they work only when kind
 * 3 or such states filled them.
 */
package okhttp3

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import com.lorrovik.App
import java.lang.ref.WeakReference

class Wwwwwwwwwwwwwww_2 {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    constructor(activity: Activity?, fragment: Fragment?) {
        // Weak references let the activity and fragment be garbage collected while this object
        // still holds them; either may wrap null.
        first = WeakReference(activity)
        second = WeakReference(fragment)
    }

    // Kind 3 holds the display preferences; any other kind starts with empty name and value lists.
    constructor(kind: Int) {
        when (kind) {
            3 -> {
                val gradientBackground = mutableStateOf(true)
                first = gradientBackground
                val chartCollapse = mutableStateOf(true)
                second = chartCollapse
                // Each state starts true, then takes the stored preference, which also defaults to
                // true when the key is missing.
                gradientBackground.value =
                    App.setting.preferences.getBoolean("gradientBackgroundEnabled", true)
                chartCollapse.value =
                    App.setting.preferences.getBoolean("chartCollapseEnabled", true)
            }
            else -> {
                first = ArrayList<Any?>()
                second = ArrayList<Any?>()
            }
        }
    }

    constructor()

    @Suppress("UNCHECKED_CAST")
    fun isGradientBackgroundEnabled(): Boolean {
        // Fails with an exception if first is null, a list, a WeakReference or any other non-state
        // value.
        return (first as MutableState<Boolean>).value
    }

    @Suppress("UNCHECKED_CAST")
    fun isChartCollapseEnabled(): Boolean {
        return (second as MutableState<Boolean>).value
    }

}
