/*
 * Refreshes the VIP user status from a code kept in preferences: a blank code sets the status to
 * 0, otherwise the repository's result data becomes the status, and failed results or thrown
 * exceptions go to showError.
 */
package com.lorrovik.solnoro.viewmodel.vip

import com.lorrovik.App
import com.lorrovik.common.utils.extensions.errorMessage
import okio.ByteString.Companion.decodeBase64
import java.nio.charset.Charset

/**
 * @desc : VipViewModel user-status refresh; resets the status to 0 when nothing is stored.
 */
private suspend fun VipViewModel.redeemVipCode() {
    val storedValue = App.getStorage().prefs.getString(
        hexToString("59574e6a5a584e7a564739725a57343d").decodeBase64()!!.string(Charset.defaultCharset()),
        "",
    )
    // A null or blank stored value both count as absent, so no request is made.
    if ((storedValue ?: "").isBlank()) {
        viewModel2.userStatus.intValue = 0
        return
    }
    try {
        val result = repository.requestUserStatus(
            code = App.getStorage().prefs.getString(
                hexToString("59574e6a5a584e7a564739725a57343d").decodeBase64()!!.string(Charset.defaultCharset()),
                "",
            ) ?: "",
        )
        if (result.isSuccess()) {
            viewModel2.userStatus.intValue = result.data
        } else {
            viewModel2.showError(result.message)
        }
    } catch (e: Exception) {
        viewModel2.showError(e.message.errorMessage())
    }
}

// Turns 32 hex digits into a 16-byte UTF-8 string.
private fun hexToString(hex: String): String {
    val bytes = ByteArray(16)
    // i runs 0, 2, …, 30, so hex must hold at least 32 characters or indexing throws.
    for (i in 0..31 step 2) {
        // Each pair of hex digits gives one byte, with the high digit shifted left four bits; for
        // example "4a" becomes 4*16+10=74.
        bytes[i / 2] = ((hex[i].toString().toInt(16) shl 4) + hex[i + 1].toString().toInt(16)).toByte()
    }
    return String(bytes, Charsets.UTF_8)
}
