package prefs

import android.content.SharedPreferences

/** Editors of the settings' preferences with one value staged, for the export setting switches. */
object PreferenceEditors {

    /**
     * An editor of [preferences] with [key] set to [value]; [name] names the preferences in the
     * message of a null check. Nothing is stored until the caller applies or commits the editor.
     */
    @JvmStatic
    fun putBoolean(preferences: SharedPreferences, name: String, key: String, value: Boolean): SharedPreferences.Editor {
        val editor = requireNotNull(preferences.edit()) { "$name.edit()" }
        editor.putBoolean(key, value)
        return editor
    }
}
