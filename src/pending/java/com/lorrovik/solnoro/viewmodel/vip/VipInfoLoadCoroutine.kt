/*
 * Loads the VIP record info and stores the outcome in preferences. It first shows a tip, then
 * reads a URL from preferences and passes it to the repository's fetchRecordInfo together with the
 * device name and SDK info. On success it writes two encrypted preference entries: a true flag and
 * a count taken from the result. A failed result or any exception shows the error page message
 * instead, and the tip is always switched to ShowTipMode at the end.
 */
package com.lorrovik.solnoro.viewmodel.vip

import com.lorrovik.App
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.extensions.toDisplayMessage
import com.lorrovik.solnoro.ui.compose.model.Message
import com.lorrovik.solnoro.ui.compose.model.ShowTipMode
import kotlinx.coroutines.CoroutineScope
import okio.ByteString.Companion.decodeBase64
import java.nio.charset.Charset

class VipInfoLoadCoroutine(private val viewModel: VipViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Each text below is stored as hex of a Base64 string and decoded at runtime
        val messageHex = "3571326a355a796f356f47693561534e354c69743737794d364b2b333536694e3559435a346f436d"
        val messageBytes = ByteArray(40)
        // Every two hex digits make one byte, so the 80 characters fill 40 bytes; for example "4f"
        // gives 4 shl 4 + 15 = 79.
        for (i in 0 until 80 step 2) {
            messageBytes[i / 2] = ((messageHex[i].toString().toInt(16) shl 4) + messageHex[i + 1].toString().toInt(16)).toByte()
        }
        // The bytes are read as UTF-8, Base64-decoded by okio, then read back as text in the
        // default charset; decodeBase64 returns null on bad input and the !! then throws before
        // the try is entered.
        val message = String(messageBytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
        // The tip stays visible for the whole fetch and is replaced only in the finally block.
        viewModel.tipMessage.state.setValue(Message(message))
        try {
            val prefs = App.instance.prefs
            val urlKeyHex = "59574e6a5a584e7a564739725a57343d"
            val urlKeyBytes = ByteArray(16)
            for (i in 0 until 32 step 2) {
                urlKeyBytes[i / 2] = ((urlKeyHex[i].toString().toInt(16) shl 4) + urlKeyHex[i + 1].toString().toInt(16)).toByte()
            }
            val urlKey = String(urlKeyBytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
            // If the key is missing or getString returns null, an empty URL is passed on.
            val url = prefs.getString(urlKey, "") ?: ""
            // The repository is read from the flow's current value at call time.
            val result = viewModel.repositoryFlow.value.fetchRecordInfo(
                url,
                device = AppUtils.getDeviceName(),
                os = AppUtils.getDeviceInfoWithSdk()
            )
            if (result.isSuccess) {
                val activatedPrefs = App.instance.prefs
                val activatedEditor = activatedPrefs.sharedPreferences.edit()
                val activatedKeyHex = "61584e4259335270646d46305a554a3551574e6a6233567564413d3d"
                val activatedKeyBytes = ByteArray(28)
                for (i in 0 until 56 step 2) {
                    activatedKeyBytes[i / 2] = ((activatedKeyHex[i].toString().toInt(16) shl 4) + activatedKeyHex[i + 1].toString().toInt(16)).toByte()
                }
                val activatedKey = String(activatedKeyBytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
                // Both the key and the value go through prefs.encrypt, so the stored entry never
                // holds the plain key name or the text "true".
                activatedEditor.putString(activatedPrefs.encrypt(activatedKey), activatedPrefs.encrypt(true.toString()))
                activatedEditor.commit()

                val data = result.data?.toLong()
                val countPrefs = App.instance.prefs
                // When the result has no data, -1 is stored, so null data saves the text "-1".
                val count = data ?: -1L
                val countEditor = countPrefs.sharedPreferences.edit()
                val countKeyHex = "5a47563261574e6c535752436555466a59323931626e513d"
                val countKeyBytes = ByteArray(24)
                for (i in 0 until 48 step 2) {
                    countKeyBytes[i / 2] = ((countKeyHex[i].toString().toInt(16) shl 4) + countKeyHex[i + 1].toString().toInt(16)).toByte()
                }
                val countKey = String(countKeyBytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
                countEditor.putString(countPrefs.encrypt(countKey), countPrefs.encrypt(count.toString()))
                countEditor.commit()
            } else {
                viewModel.errorPageMessage.show(result.message)
            }
        } catch (e: Exception) {
            viewModel.errorPageMessage.show(toDisplayMessage(e.message))
        } finally {
            // Runs after success, failure and exceptions alike.
            viewModel.tipMessage.state.setValue(
                ShowTipMode
            )
        }
    }
}
