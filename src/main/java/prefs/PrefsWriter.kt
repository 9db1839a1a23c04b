package prefs

import android.content.SharedPreferences

/** Writes one value into the settings' preferences ([name] names them in the message of a null check). */
object PrefsWriter {

    @JvmStatic
    fun putInt(preferences: SharedPreferences, name: String, key: String, value: Int) {
        requireNotNull(preferences.edit()) { "$name.edit()" }.putInt(key, value).apply()
    }
}
