/*
 * Runs the delete-account request chain. It first makes a login-token request from the typed user
 * name and captcha, then a user-status request with a token read from settings under a derived
 * key. Any failure reaches uiState.show.
 */
package com.lorrovik.solnoro.viewmodel.vip.account

import com.lorrovik.App
import com.lorrovik.common.utils.extensions.errorMessage
import java.nio.charset.Charset
import okio.ByteString.Companion.decodeBase64

suspend fun DeleteAccountScreenViewModel.deleteAccount() {
    try {
        val response = repository.requestLoginToken(
            sessionId,
            uiState.userName.value,
            uiState.captcha.value
        )
        if (!response.isSuccess) {
            uiState.show(response.message)
            return
        }
        // The preference key is kept as hex text of a Base64 string
        val encodedKey = "59574e6a5a584e7a564739725a57343d"
        val keyBytes = ByteArray(16)
        // Two hex digits make one byte, high digit first: "a","f" gives 10 shl 4 + 15 = 175,
        // stored as -81.
        for (i in 0 until 32 step 2) {
            keyBytes[i / 2] = ((encodedKey[i].toString().toInt(16) shl 4) +
                encodedKey[i + 1].toString().toInt(16)).toByte()
        }
        // decodeBase64 yields null for invalid Base64; the !! then throws, and the catch reports
        // it.
        val preferenceKey = String(keyBytes, Charsets.UTF_8)
            .decodeBase64()!!
            .string(Charset.defaultCharset())
        val accountToken = App.instance.settings
            .getString(preferenceKey, "") ?: ""
        val result = repository.requestUserStatus(accountToken)
        if (result.isSuccess) {
            uiState.isLoading.value = true
        } else {
            uiState.show(result.message)
        }
    } catch (e: Exception) {
        uiState.show(e.message.errorMessage())
    }
}
