package kc

import android.content.SharedPreferences

/**
 * Encrypted preference store: every key and value is kept as a string in [preferences], written through
 * [encryptValue] and read back through [decryptValue]; [key] and [salt] are the cipher's key name and salt. The
 * cipher is a stand-in (the app's own is not in the sources): it hands back what it is given, so keys and values
 * are stored as written.
 */
class SpPreferences : SharedPreferences {
    lateinit var preferences: SharedPreferences
    var key: String = ""
    var salt: String = ""

    /** Stand-in cipher: the value as given. */
    fun encryptValue(value: String): String = value

    /** Stand-in cipher: the value as given. */
    fun decryptValue(value: String): String = value

    private fun read(key: String): String? = preferences.getString(encryptValue(key), null)?.let { decryptValue(it) }

    override fun getAll(): MutableMap<String, *> =
        preferences.all.entries.associateTo(HashMap()) { (k, v) ->
            decryptValue(k) to when (v) {
                is String -> decryptValue(v)
                is Set<*> -> v.mapTo(HashSet()) { decryptValue(it as String) }
                else -> null
            }
        }

    override fun getString(key: String, defValue: String?): String? = read(key) ?: defValue

    override fun getStringSet(key: String, defValues: MutableSet<String>?): MutableSet<String>? =
        preferences.getStringSet(encryptValue(key), null)?.mapTo(HashSet()) { decryptValue(it) } ?: defValues

    override fun getInt(key: String, defValue: Int): Int = read(key)?.toIntOrNull() ?: defValue

    override fun getLong(key: String, defValue: Long): Long = read(key)?.toLongOrNull() ?: defValue

    override fun getFloat(key: String, defValue: Float): Float = read(key)?.toFloatOrNull() ?: defValue

    override fun getBoolean(key: String, defValue: Boolean): Boolean = read(key)?.toBooleanStrictOrNull() ?: defValue

    override fun contains(key: String): Boolean = preferences.contains(encryptValue(key))

    override fun edit(): SharedPreferences.Editor = Editor(preferences.edit())

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        preferences.registerOnSharedPreferenceChangeListener(listener)

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        preferences.unregisterOnSharedPreferenceChangeListener(listener)

    /** Writes each value as an encrypted string under the encrypted key. */
    inner class Editor(private val editor: SharedPreferences.Editor) : SharedPreferences.Editor {
        override fun putString(key: String, value: String?): SharedPreferences.Editor = apply {
            if (value == null) editor.remove(encryptValue(key)) else editor.putString(encryptValue(key), encryptValue(value))
        }

        override fun putStringSet(key: String, values: MutableSet<String>?): SharedPreferences.Editor = apply {
            if (values == null) editor.remove(encryptValue(key))
            else editor.putStringSet(encryptValue(key), values.mapTo(HashSet()) { encryptValue(it) })
        }

        override fun putInt(key: String, value: Int): SharedPreferences.Editor = putString(key, value.toString())

        override fun putLong(key: String, value: Long): SharedPreferences.Editor = putString(key, value.toString())

        override fun putFloat(key: String, value: Float): SharedPreferences.Editor = putString(key, value.toString())

        override fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor = putString(key, value.toString())

        override fun remove(key: String): SharedPreferences.Editor = apply { editor.remove(encryptValue(key)) }

        override fun clear(): SharedPreferences.Editor = apply { editor.clear() }

        override fun commit(): Boolean = editor.commit()

        override fun apply() = editor.apply()
    }
}
