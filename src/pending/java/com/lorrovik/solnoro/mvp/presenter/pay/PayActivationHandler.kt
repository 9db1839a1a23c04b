/*
 * Handles a parsed Result. It rebuilds an expected status code from a fixed hex string and
 * compares it with result.code. On a match it records an analytics event and passes the result to
 * the repository's onActivated; otherwise it shows the result's message. onRequestFinished follows
 * either branch.
 */
package com.lorrovik.solnoro.mvp.presenter.pay

import hex.HexByte
import hex.HexDigit

import codec.decodeString

import com.lorrovik.App
import com.lorrovik.solnoro.helper.AnalyticsHelper
import com.umeng.analytics.MobclickAgent

import java.nio.charset.Charset

import model.Result

import okio.ByteString as Wwwwwwwwwwwwwwwwwwwwwwwww_2
/**
 *@desc: 处理返回结果：状态码相符时上报统计事件并回传结果，否则提示信息
 */
class PayActivationHandler(val presenter: PayPresenter) :
    (Result) -> Unit {
    override fun invoke(result: Result) {
        val code = result.code
        // 由十六进制串还原比较值
        val bytes = ByteArray(4)
        // Each pass reads two hex digits, shifts the first left by four and combines it with the
        // second, filling one of the four bytes.
        for (i in 0 until 8 step 2) {
            bytes[i / 2] = HexByte.combine(
                i, 1, "4d6a4177", 16, 16,
                HexDigit.digitAt("4d6a4177", i, 16, 16) shl 4
            ).toByte()
        }
        // The decoded text is parsed with toInt, so a non-numeric value throws here before any
        // repository call is made.
        when (code == Wwwwwwwwwwwwwwwwwwwwwwwww_2.decodeString(String(bytes)).string(
            Charset.defaultCharset()
        ).toInt()) {
            true -> {
                MobclickAgent.onEventObject(
                    App.context,
                    "deactivated",
                    AnalyticsHelper.eventParams()
                )
                presenter.repository?.onActivated(result)
            }
            else -> {
                presenter.repository?.showMessage(result.message)
            }
        }
        // This runs after both branches; a null repository skips it silently.
        presenter.repository?.onRequestFinished()
    }
}
