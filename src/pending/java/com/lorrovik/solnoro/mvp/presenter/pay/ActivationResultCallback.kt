/*
 * Turns the server's activation response into one of three view outcomes for the given key. The
 * code is compared with two integers rebuilt at run time: hex text to bytes, bytes to UTF-8 text,
 * ByteString.decodeString, then Integer.parseInt. The first match logs an "activated" event and
 * calls onActivated. The second calls onActivationSucceeded, and any other code sends the response
 * to onActivationFailed. Each path hides loading first.
 */
package com.lorrovik.solnoro.mvp.presenter.pay

import com.lorrovik.App
import com.lorrovik.solnoro.helper.Channel
import com.umeng.analytics.MobclickAgent
import model.ActivationResponse
import okio.ByteString
import codec.decodeString
import java.nio.charset.Charset

class ActivationResultCallback(
    private val presenter: PayPresenter,
    private val activationKey: String
) : (ActivationResponse) -> Unit {
    override fun invoke(it: ActivationResponse) {
        val serverCode = it.code
        // 十六进制串还原为字节, 解码后得到用于比较的返回码
        val firstHex = "4d6a4177"
        val firstBytes = ByteArray(firstHex.length / 2)
        // Each hex-digit pair becomes one byte: the high digit shifted left four bits plus the low
        // digit, so the array is half the string's length.
        for (i in 0 until firstHex.length step 2) {
            firstBytes[i / 2] =
                ((Character.digit(firstHex[i], 16) shl 4) + Character.digit(firstHex[i + 1], 16)).toByte()
        }
        val firstCode = ByteString.decodeString(String(firstBytes, Charsets.UTF_8))
        // Integer.parseInt throws if the decoded text is not a number, and then no repository call
        // runs.
        if (serverCode == Integer.parseInt(firstCode.string(Charset.defaultCharset()))) {
            MobclickAgent.onEventObject(App.appContext(), "activated", Channel.getChannel())
            presenter.repository?.hideLoading()
            presenter.repository?.onActivated(activationKey)
            return
        }
        val secondHex = "4d6a41774d513d3d"
        val secondBytes = ByteArray(secondHex.length / 2)
        for (i in 0 until secondHex.length step 2) {
            secondBytes[i / 2] =
                ((Character.digit(secondHex[i], 16) shl 4) + Character.digit(secondHex[i + 1], 16)).toByte()
        }
        val secondCode = ByteString.decodeString(String(secondBytes, Charsets.UTF_8))
        // 校验服务器返回码是否匹配
        if (serverCode == Integer.parseInt(secondCode.string(Charset.defaultCharset()))) {
            presenter.repository?.hideLoading()
            presenter.repository?.onActivationSucceeded(activationKey)

        } else {
            presenter.repository?.hideLoading()
            presenter.repository?.onActivationFailed(it)
        }

    }
}
