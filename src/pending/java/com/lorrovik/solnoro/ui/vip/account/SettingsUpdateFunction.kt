/*
 * Writes one login-form update into the view model's message holder, with type choosing the field:
 * 0 account, 1 agreement checkbox, 2 password, any other value the remember-account flag. The
 * remember flag is also saved to encrypted preferences, and turning it off blanks two other saved
 * entries.
 */
package com.lorrovik.solnoro.ui.vip.account

import codec.HexParser
import com.lorrovik.App
import okio.ByteString as Wwwwwwwwwwwwwwwwwwwwwww
import java.nio.charset.Charset

class SettingsUpdateFunction(
    private val activity: LoginOrRegisterActivity,
    private val type: Int
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (type) {
            // Each cast throws ClassCastException if value does not match the field that type
            // selects.
            0 -> activity.viewModel.messageHolder.account.value = value as String
            1 -> activity.viewModel.messageHolder.agreementChecked.value = value as Boolean
            2 -> activity.viewModel.messageHolder.password.value = value as String
            else -> {
                val remember = value as Boolean
                activity.viewModel.messageHolder.rememberAccount.value = remember
                val preferences = App.instance.encryptedPreferences
                val editor = preferences.sharedPreferences.edit()
                // The preference key is kept hex-encoded and decoded at runtime
                val hex = "61584e535a57316c62574a6c636c426863334e3362334a6b"
                // The 48 hex characters give 24 bytes; each pair is read high digit first, so a
                // pair such as "4f" becomes 4 shl 4 + 15 = 79.
                val bytes = ByteArray(24)
                for (i in 0..47 step 2) {
                    bytes[i / 2] = ((hex[i].digitToInt(16) shl 4) + hex[i + 1].digitToInt(16)).toByte()
                }
                val key = HexParser.toByteString(Wwwwwwwwwwwwwwwwwwwwwww.Companion, String(bytes))
                    .string(Charset.defaultCharset())
                // Key and value are both encrypted before storing, and commit writes
                // synchronously.
                editor.putString(preferences.encrypt(key), preferences.encrypt(remember.toString()))
                editor.commit()
                // Clear the saved entries when remembering is turned off
                if (!activity.viewModel.messageHolder.rememberAccount.value) {
                    val clearPreferences = App.instance.encryptedPreferences
                    val clearEditor = clearPreferences.sharedPreferences.edit()
                    clearEditor.putString(
                        clearPreferences.encrypt("5a5731686157784259324e7664573530"),
                        clearPreferences.encrypt("")
                    )
                    clearEditor.putString(
                        clearPreferences.encrypt("6347467a63336476636d513d"),
                        clearPreferences.encrypt("")
                    )
                    clearEditor.commit()
                }
            }
        }
    }
}
