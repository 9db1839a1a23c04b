/*
 * Runs after account deletion to reset stored account values, notify listeners and leave for the
 * upgrade screen. Each key and the success message are kept as hex text that decodeEncodedUtf8
 * turns back into Base64 and then into a string. The key is then passed through the prefs' encrypt
 * before use, and so is the value. The event is posted and navigation happens only after every
 * commit.
 */
package com.lorrovik.solnoro.ui.vip.account

import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.solnoro.ui.vip.VipUpgradeActivity
import okio.ByteString.Companion.decodeBase64
import java.nio.charset.Charset

/**
 * 账号注销成功后清理本地保存的账号数据，并跳转到 [VipUpgradeActivity]。
 *
 * 每一项都单独提交到加密 SharedPreferences。
 */
internal fun DeleteAccountActivity.deleteAccountCleanup() {
    // When the success flag is false, nothing is cleared and the screen stays open.
    if (viewModel.message.success.value) {
        viewModel.message.show("35724f6f365a5341356f695135597166".decodeEncodedUtf8())
        val editor = App.settingsStore.prefs.sharedPreferences.edit()
        run {
            val key = "64584e6c636b6c6b"
            // putString stores every value as text, so -1 is written as "-1".
            val value = (-1).toString()
            editor.putString(
                App.settingsStore.prefs.encrypt(key.decodeEncodedUtf8()),
                App.settingsStore.prefs.encrypt(value)
            )
        }
        editor.commit()
        val editor2 = App.settingsStore.prefs.sharedPreferences.edit()
        run {
            val key = "59574e6a6233567564413d3d"
            val value: String = ""
            editor2.putString(
                App.settingsStore.prefs.encrypt(key.decodeEncodedUtf8()),
                App.settingsStore.prefs.encrypt(value)
            )
        }
        // Observers see the empty value before editor2 commits.
        App.settingsStore.coverLiveData.value = ""
        editor2.commit()

        val editor3 = App.settingsStore.prefs.sharedPreferences.edit()
        run {
            val key = "59574e6a5a584e7a564739725a57343d"
            val value: String = ""
            editor3.putString(
                App.settingsStore.prefs.encrypt(key.decodeEncodedUtf8()),
                App.settingsStore.prefs.encrypt(value)
            )
        }
        editor3.commit()

        val editor4 = App.settingsStore.prefs.sharedPreferences.edit()
        run {
            val key = "636d566d636d567a6146527661325675"
            val value: String = ""
            editor4.putString(
                App.settingsStore.prefs.encrypt(key.decodeEncodedUtf8()),
                App.settingsStore.prefs.encrypt(value)
            )
        }
        editor4.commit()

        val editor5 = App.settingsStore.prefs.sharedPreferences.edit()
        run {
            val key = "61584e4259335270646d46305a554a3551574e6a6233567564413d3d"
            // The boolean is written as the text "false".
            val value = false.toString()
            editor5.putString(
                App.settingsStore.prefs.encrypt(key.decodeEncodedUtf8()),
                App.settingsStore.prefs.encrypt(value)
            )
        }
        editor5.commit()

        val editor6 = App.settingsStore.prefs.sharedPreferences.edit()
        run {
            val key = "5a47563261574e6c535752436555466a59323931626e513d"
            // The Long -1 is written as "-1", the same text as the Int reset above.
            val value = (-1L).toString()
            editor6.putString(
                App.settingsStore.prefs.encrypt(key.decodeEncodedUtf8()),
                App.settingsStore.prefs.encrypt(value)
            )
        }
        editor6.commit()
        // SharedPreferences.commit writes synchronously, so subscribers to "vvv" run after all six
        // entries are stored.
        LiveEventBus.get("vvv").post(Unit)
        val intent = Intent(this, VipUpgradeActivity::class.java)
        // CLEAR_TOP removes activities above an existing VipUpgradeActivity, and NEW_TASK sets the
        // task flag on this launch.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }
}

/** 先按十六进制还原出 Base64 文本，再解码为字符串。 */
private fun String.decodeEncodedUtf8(): String {
    // Every two hex characters become one byte, so the length is halved.
    val bytes = ByteArray(length / 2)
    for (i in 0 until length step 2) {
        // The first character is the high nibble: for "4f", 4 shl 4 = 64, plus 15 = 79.
        bytes[i / 2] = (Character.digit(this[i + 1], 16) + (Character.digit(this[i], 16) shl 4)).toByte()
    }
    // decodeBase64 returns null on invalid Base64, which the !! turns into a NullPointerException.
    return String(bytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
}
