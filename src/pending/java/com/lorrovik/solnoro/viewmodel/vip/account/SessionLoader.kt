/*
 * Runs one read-statistics request for the current session, showing a loading message while it
 * runs. Afterwards it stores the session id in secure preferences, then either saves the start and
 * end times and starts a countdown, or posts the server's message as a hint. Any exception inside
 * the try hides the loader and becomes a formatted hint.
 */
package com.lorrovik.solnoro.viewmodel.vip.account

import com.lorrovik.App
import com.lorrovik.common.utils.extensions.formatErrorMessage
import com.lorrovik.solnoro.ui.compose.model.HideLoading
import com.lorrovik.solnoro.ui.compose.model.ShowLoading
import countdown.CountdownFinished
import countdown.CountdownStarted
import kotlinx.coroutines.CoroutineScope
import okio.ByteString.Companion.decodeBase64
import java.nio.charset.Charset

class SessionLoader(private val viewModel: AccountViewModel2) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The loading text is kept as hex of a Base64 string
        val messageHex =
            "3571326a355a796f364b2b333572474335592b52365943423661714d364b2b42353643423737794d364b2b333536694e3559435a346f436d"
        val messageBytes = ByteArray(messageHex.length / 2)
        // Each pair of hex digits becomes one byte, high digit shifted left by four plus the low
        // digit. For example, "4a" gives 64 + 10 = 74. An odd-length string would index past its
        // end.
        for (i in 0 until messageHex.length step 2) {
            messageBytes[i / 2] = ((messageHex[i].toString().toInt(16) shl 4) +
                messageHex[i + 1].toString().toInt(16)).toByte()
        }
        // The bytes are read as UTF-8 text and Base64-decoded. This runs before the try, so
        // invalid Base64 makes the not-null assertion throw to the caller with the loader never
        // shown.
        val message = String(messageBytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
        viewModel.groupViewModel.loadingState.value = ShowLoading(message)
        try {
            val response = viewModel.repository.requestReadStatistics(
                viewModel.inputState.text.value,
                viewModel.sessionId
            )
            viewModel.groupViewModel.loadingState.value = HideLoading
            App.preferences.securePreferences.let { settings ->
                val editor = settings.sharedPreferences.edit()
                // The preference key is kept as hex of a Base64 string
                val keyHex = "6332567a63326c76626b6c6b"
                val keyBytes = ByteArray(keyHex.length / 2)
                for (i in 0 until keyHex.length step 2) {
                    keyBytes[i / 2] = ((keyHex[i].toString().toInt(16) shl 4) +
                        keyHex[i + 1].toString().toInt(16)).toByte()
                }
                val key = String(keyBytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
                // Both key and value pass through encrypt before being written, and commit writes
                // synchronously. This happens whether or not the response succeeded.
                editor.putString(
                    settings.encrypt(key),
                    settings.encrypt(viewModel.sessionId)
                ).commit()
            }
            if (response.success) {
                viewModel.inputState.showMessage(response.message)
                App.preferences.saveEndTime(response.endTime)
                App.preferences.saveStartTime(response.startTime)
                // Milliseconds are turned into whole seconds by truncation. For example, end 90500
                // and start 30000 give 60.
                val time = ((response.endTime - response.startTime) / 1000).toInt()
                // A zero or negative span shows the countdown as finished instead of starting it.
                if (time > 0) {
                    viewModel.groupViewModel.state.value = CountdownStarted(time, time)
                } else {
                    viewModel.groupViewModel.state.value = CountdownFinished()
                }
            } else {
                viewModel.groupViewModel.updateEventHint(response.message)
            }
        } catch (exception: Exception) {
            viewModel.groupViewModel.loadingState.value = HideLoading
            viewModel.groupViewModel.updateEventHint(formatErrorMessage(exception.message))
        }
    }
}
