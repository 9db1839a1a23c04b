// Stand-in for the app's encoded preference store: encode() hands back what it gets and encodes nothing.
package prefs

import android.content.SharedPreferences

/**
 * The preferences file that SettingHelper opens, with the key and device id it was built with.
 * Keys and values pass through [encode] on their way in and out.
 */
class PrefsStore {

    var key: String = ""
    lateinit var preferences: SharedPreferences
    var deviceId: String = ""

    /** Stand-in: the text comes back unchanged. */
    fun encode(text: String): String = text

    /** The value stored under [key] (passed through [encode]), or [defValue] when there is none. */
    fun getString(key: String, defValue: String?): String? =
        preferences.getString(encode(key), null) ?: defValue
}
