/*
 * Encrypts every key, and every value it stores, before staging the entry on one underlying
 * editor, so the preferences file holds only encrypted strings. Ints, longs, floats and booleans
 * are turned into text first and stored as encrypted strings, not as typed entries. Every put and
 * remove returns the wrapper itself, so chained calls stay encrypted. Nothing reaches storage
 * until commit or apply.
 */
package app.prefs

import android.content.SharedPreferences

/**
 * Wraps the editor of prefs.sharedPreferences: keys and values are passed through prefs.encrypt before
 * writing.
 */
class EncryptedEditor(val prefs: EncryptedPreferences) : SharedPreferences.Editor {

    /**
     * Created once per wrapper; all changes queue on this editor until commit or apply.
     */
    val editor: SharedPreferences.Editor = prefs.sharedPreferences.edit()

    override fun putString(key: String, defValue: String?): SharedPreferences.Editor {
        var newValue = defValue
        // A null value removes any earlier entry under this key.
        if (newValue != null) {
            // Removal and later lookups match this entry only if encrypt returns the same text for
            // the same key each time.
            val encryptedKey = prefs.encrypt(key)
            val encryptedValue = prefs.encrypt(newValue)
            editor.putString(encryptedKey, encryptedValue)
        } else {
            editor.remove(prefs.encrypt(key))
        }
        return this
    }

    // The key and each value are encrypted, as getStringSet reads them.
    override fun putStringSet(key: String, defValues: MutableSet<String>?): SharedPreferences.Editor {
        // A null set writes an empty set under the key rather than removing it, unlike putString.
        var newValue = defValues
        val values = HashSet<String>()
        newValue?.forEach {
            values += prefs.encrypt(it)
        }
        editor.putStringSet(prefs.encrypt(key), values)
        return this
    }

    override fun putInt(key: String, defValue: Int): SharedPreferences.Editor {
        val encryptedKey = prefs.encrypt(key)
        // For example, 5 is stored as encrypt("5") under encrypt(key).
        val encryptedValue = prefs.encrypt(defValue.toString())
        editor.putString(encryptedKey, encryptedValue)
        return this
    }

    override fun putLong(key: String, defValue: Long): SharedPreferences.Editor {
        val encryptedKey = prefs.encrypt(key)
        val encryptedValue = prefs.encrypt(defValue.toString())
        editor.putString(encryptedKey, encryptedValue)
        return this
    }

    override fun putFloat(key: String, defValue: Float): SharedPreferences.Editor {
        val encryptedKey = prefs.encrypt(key)
        val encryptedValue = prefs.encrypt(defValue.toString())
        editor.putString(encryptedKey, encryptedValue)
        return this
    }

    override fun putBoolean(key: String, defValue: Boolean): SharedPreferences.Editor {
        val encryptedKey = prefs.encrypt(key)
        val encryptedValue = prefs.encrypt(defValue.toString())
        editor.putString(encryptedKey, encryptedValue)
        return this
    }

    override fun remove(key: String): SharedPreferences.Editor {
        val encryptedKey = prefs.encrypt(key)
        editor.remove(encryptedKey)
        return this
    }

    override fun clear(): SharedPreferences.Editor {
        // Clears the whole underlying file, including entries not written through this wrapper.
        editor.clear()
        return this
    }

    override fun commit(): Boolean {
        // commit writes synchronously and reports success, while apply below writes in the
        // background and reports nothing.
        return editor.commit()
    }

    override fun apply() {
        editor.apply()
    }
}
