package data

import android.content.Context
import android.content.SharedPreferences
import com.lorrovik.App
import java.util.concurrent.ConcurrentHashMap

/**
 * Developer feature flags (ENABLE_TTS), switched in the about screen. An enabled key is saved in the
 * flag store's preferences, kept in its cache, and listed in [enabledKeys]; turning one off removes
 * it from all three.
 */
object FeatureFlags {
    val store: FlagStore by lazy {
        FlagStore(App.instance.getSharedPreferences("feature_flags", Context.MODE_PRIVATE))
    }

    /** The keys enabled since the app started. */
    val enabledKeys: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun isEnabled(key: String): Boolean = key in enabledKeys || store.read(key)

    fun enable(key: String) {
        store.write(key, true)
        enabledKeys.add(key)
    }

    /** The saved flags, with the values read so far cached. */
    class FlagStore(val preferences: SharedPreferences) {
        val cache = ConcurrentHashMap<String, Boolean>()

        fun read(key: String): Boolean = cache.getOrPut(key) { preferences.getBoolean(key, false) }

        fun write(key: String, value: Boolean) {
            cache[key] = value
            preferences.edit().putBoolean(key, value).apply()
        }
    }
}
