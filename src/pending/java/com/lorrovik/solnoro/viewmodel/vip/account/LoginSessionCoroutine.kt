/*
 * Uploads a read record for the view model's session and reports the result through the shared
 * group UI state. A loading tip appears before the request and is replaced by ShowTipMode once the
 * request returns or throws. Success clears the loading flag and shows a toast; failure shows a
 * message.
 */
package com.lorrovik.solnoro.viewmodel.vip.account

import com.lorrovik.common.utils.extensions.toPlainText
import com.lorrovik.solnoro.ui.compose.model.EmptyMessage
import com.lorrovik.solnoro.ui.compose.model.ShowTipMode
import com.lorrovik.solnoro.viewmodel.group.GroupUiState
import kotlinx.coroutines.CoroutineScope
import okio.ByteString.Companion.decodeBase64
import java.nio.charset.Charset

/**
 * Device, user and token are read from groupViewModel when the call is made, so they must be set
 * before this runs.
 */
internal suspend fun CoroutineScope.loginSessionCoroutine(viewModel: AccountViewModel2) {
    val groupState: GroupUiState = viewModel.groupViewModel
    try {
        // Tip text shown while the request runs, stored as hex of a Base64 string
        val loadingHex = "35612b4735364342364b362b35373275354c69743737794d364b2b333536694e3559435a346f436d"
        val loadingBytes = ByteArray(40)
        // Each pair of hex digits becomes one byte (high digit shl 4 plus low digit), so 80
        // characters fill 40 bytes.
        for (index in 0..79 step 2) {
            loadingBytes[index / 2] =
                ((loadingHex[index].toString().toInt(16) shl 4) + loadingHex[index + 1].toString().toInt(16)).toByte()
        }
        // decodeBase64 returns null on invalid input, and the !! then throws into the catch below.
        val loadingMessage = String(loadingBytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
        groupState.tipMessage.value = EmptyMessage(loadingMessage)
        val response = viewModel.apiRepository.value.uploadReadRecord(
            viewModel.sessionId,
            viewModel.groupViewModel.deviceId.value,
            viewModel.groupViewModel.userId.value,
            viewModel.groupViewModel.token.value,
        )
        groupState.tipMessage.value = ShowTipMode
        if (response.isSuccess()) {
            groupState.isLoading.value = false
            // Success text, stored the same way as the tip text
            val successHex = "35612b4735364342364b362b35373275356f695135597166"
            val successBytes = ByteArray(24)
            // Same decoding as the loading text: 48 hex characters give 24 bytes.
            for (index in 0..47 step 2) {
                successBytes[index / 2] =
                    ((successHex[index].toString().toInt(16) shl 4) + successHex[index + 1].toString().toInt(16)).toByte()
            }
            viewModel.toastModel.show(
                String(successBytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
            )
        } else {
            groupState.showMessage(response.message)
        }
    } catch (exception: Exception) {
        // Any exception, including one from the Base64 step, resets the tip before its message is
        // shown.
        groupState.tipMessage.value = ShowTipMode
        groupState.showMessage(toPlainText(exception.message))
    }
}
