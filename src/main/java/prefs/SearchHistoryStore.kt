package prefs

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.ConcurrentHashMap

/**
 * A SharedPreferences file read into memory: as a map of key to the times it was recorded (each
 * key one preference holding [serialize]d times), or, for [asSet], as the string set that is kept
 * under "PersistedSetValues". TextViewUtils records and reads keys through it.
 */
class SearchHistoryStore(context: Context, name: String, asSet: Boolean = false) {
    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    @JvmField
    val values: Any = if (asSet) {
        HashSet(preferences.getStringSet("PersistedSetValues", emptySet())!!)
    } else {
        ConcurrentHashMap<String, MutableList<Long>>().also { map ->
            for ((key, value) in preferences.all) {
                if (value is String) map[key] = deserialize(value)
            }
        }
    }

    operator fun get(key: String): Any? = (values as? Map<*, *>)?.get(key)

    companion object {
        @JvmStatic
        fun serialize(times: List<Long>): String = times.joinToString(",")

        @JvmStatic
        fun deserialize(text: String): MutableList<Long> =
            text.split(',').mapNotNull { it.trim().toLongOrNull() }.toMutableList()
    }
}
