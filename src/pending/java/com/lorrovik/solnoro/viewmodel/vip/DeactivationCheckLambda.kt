/*
 * Sends a deactivation check for ak and dn and reflects the outcome: on the success code it logs
 * an analytics event, shows a notice and marks the subscription deactivated; otherwise, or on any
 * exception, it shows an error.
 */
package com.lorrovik.solnoro.viewmodel.vip

import analytics.AnalyticsTracker
import com.lorrovik.App
import com.lorrovik.common.utils.extensions.errorMessage
import com.umeng.analytics.MobclickAgent
import java.nio.charset.Charset
import kotlinx.coroutines.rx2.awaitSingle
import okio.ByteString.Companion.decodeBase64

internal class DeactivationCheckLambda(
    private val viewModel: VipViewModel,
    private val ak: String,
    private val dn: String
) {

    suspend operator fun invoke() {
        try {
            viewModel.uiState.showToast(
                "364b362b35615348364b656a35377552354c69743737794d364b2b333536694e3559435a346f436d".decodeHexBase64()
            )
            // awaitSingle suspends until the Single emits; an error signal is thrown here and
            // handled by the catch below.
            val response = viewModel.accountRepository.checkDeactivation(ak, dn).awaitSingle()
            // Dismissed before branching so both outcomes close the loading state.
            viewModel.uiState.dismissLoading()
            // 停用成功给予提示并更新订阅状态
            if (response.code == "4d6a4177".decodeHexBase64().toInt()) {
                MobclickAgent.onEventObject(
                    App.appContext(),
                    "deactivated",
                    AnalyticsTracker.sessionId()
                )
                viewModel.settingsState.show("364b656a35377552356f695135597166".decodeHexBase64())
                viewModel.uiState.subtitleState.value = ActivationState.DEACTIVATED
                viewModel.updateActivation("", false)
            } else {
                viewModel.uiState.showError(response.message)
            }
        } catch (e: Exception) {
            viewModel.uiState.dismissLoading()
            viewModel.uiState.showError(e.message.errorMessage())
        }
    }
}

// 先按十六进制解码为文本，再将该文本按 Base64 解码
private fun String.decodeHexBase64(): String {
    val bytes = ByteArray(length / 2)
    for (i in indices step 2) {
        // Each hex pair becomes one byte with the first digit as the high four bits, e.g. "7f"
        // gives 7*16+15 = 127; odd-length input throws.
        bytes[i / 2] = ((this[i].toString().toInt(16) shl 4) + this[i + 1].toString().toInt(16)).toByte()
    }
    // decodeBase64 returns null on invalid Base64, so the !! throws here.
    return String(bytes, Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset())
}
