/*
 * Removes a device bound to an access key and shows a loading message while the repository call is
 * awaited. A matching response code logs an analytics event and marks the device deactivated. Any
 * other code, or any exception, shows an error instead. Stored texts and the expected code go
 * through hexToString and then Base64 decoding.
 */
package com.lorrovik.solnoro.viewmodel.vip

import com.lorrovik.App
import analytics.AnalyticsTracker as DeviceHelper
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await
import okio.ByteString.Companion.decodeBase64
import java.nio.charset.Charset

class RemoveActivatedDeviceLambda(
    private val viewModel: VipUpgradeViewModel,
    private val accessKey: String,
    private val deviceName: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val loadingHex = "364b362b35615348364b656a35377552354c69743737794d364b2b333536694e3559435a346f436d"
            // The !! throws if the hex text does not decode to valid Base64, and the catch below
            // then handles it.
            viewModel.uiState.showLoading(loadingHex.hexToString().decodeBase64()!!.string(Charset.defaultCharset()))
            val response = viewModel.repository.removeDevice(accessKey, deviceName).await()
            viewModel.uiState.hideLoading()
            val code = "4d6a4177".hexToString().decodeBase64()!!.string(Charset.defaultCharset()).toInt()
            if (response.code == code) {
                MobclickAgent.onEventObject(App.context, "deactivated", DeviceHelper.deviceInfo())
                viewModel.deviceState.update("364b656a35377552356f695135597166".hexToString().decodeBase64()!!.string(Charset.defaultCharset()))
                viewModel.uiState.deviceStatus = VipUpgradeViewModel.DeviceStatus.Deactivated
                viewModel.updateDeviceStatus("", false)
            } else {
                viewModel.uiState.showError(response.message)
            }
        } catch (e: Exception) {
            // This is repeated here because a failure during the await would leave the loading
            // indicator still shown after showLoading.
            viewModel.uiState.hideLoading()
            viewModel.uiState.showError("出错了：${e.message}")
        }
    }
}

// Turns each pair of hex digits into one byte and reads the bytes as UTF-8 text.
private fun String.hexToString(): String {
    val bytes = ByteArray(length / 2)
    for (i in 0 until length step 2) {
        // For example, "a1" gives 10 shl 4 = 160, plus 1 = 161, which toByte stores as -95. A
        // non-hex character throws NumberFormatException.
        val high = this[i].toString().toInt(16) shl 4
        bytes[i / 2] = (high + this[i + 1].toString().toInt(16)).toByte()
    }
    return String(bytes, Charsets.UTF_8)
}
