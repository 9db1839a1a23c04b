/*
 * Fetches the user for the key given at construction and reports through viewModel2: a toast
 * first, then either a device list state or an error.
 */
package com.lorrovik.solnoro.viewmodel.vip

import com.lorrovik.common.utils.extensions.errorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.awaitSingle
import okio.ByteString.Companion.decodeBase64
import java.nio.charset.Charset

class FetchDataCoroutine(val viewModel: VipViewModel, private val ak: String) {

    suspend fun invoke(scope: CoroutineScope) {
        try {
            val viewModel2 = viewModel.viewModel2
            viewModel2.showToast(decodeString("3571326a355a796f35702b6c364b2b693562657935722b413572533735357145364b362b356153483737794d364b2b333536694e3559435a346f436d"))

            val result = viewModel.accountRepository.value.fetchUser(ak).awaitSingle()
            // The dialog is cleared before the code check, so success and server-error paths both
            // close it; the catch path clears it after showing the error.
            viewModel.viewModel2.clearDialog()

            // The expected code is an encoded constant, decoded and then parsed as an integer.
            if (result.code == decodeString("4d6a4177").toInt()) {
                viewModel2.deviceListState.value = ShowDevices(ak, result.data)
            } else {
                viewModel2.showError(result.message)
            }
        } catch (e: Exception) {
            viewModel.viewModel2.showError(e.message.errorMessage())
            viewModel.viewModel2.clearDialog()
        }
    }

    // Hex text is turned into UTF-8 text, which is then Base64-decoded and read in the platform charset.
    private fun decodeString(encoded: String): String =
        String(hexToBytes(encoded), Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())

    private fun hexToBytes(hex: String): ByteArray {
        val bytes = ByteArray(hex.length / 2)
        for (i in 0 until hex.length step 2) {
            // Each pair of hex digits becomes one byte, e.g. "a3" gives 10 shl 4 + 3 = 163, stored
            // as -93.
            bytes[i / 2] = ((hex[i].toString().toInt(16) shl 4) + hex[i + 1].toString().toInt(16)).toByte()
        }
        return bytes
    }

}
