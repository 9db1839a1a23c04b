/*
 * Handles a DataResult for a given key. The expected code is rebuilt from a hex string, as in the
 * activation handler. A match hands the key and data to showQueryResult, and any other code shows
 * the message. No analytics event or onRequestFinished call is made.
 */
package com.lorrovik.solnoro.mvp.presenter.pay

import hex.HexByte
import hex.HexDigit

import codec.decodeString

import java.nio.charset.Charset

import model.DataResult

import okio.ByteString as Wwwwwwwwwwwwwwwwwwwwwwwww_2
/**
 *@desc: 处理返回结果：状态码相符时回传数据，否则提示信息
 */
class PayCheckHandler(val presenter: PayPresenter, val key: String) :
    (DataResult) -> Unit {
    override fun invoke(result: DataResult) {
        val code = result.code
        // 由十六进制串还原比较值
        val bytes = ByteArray(4)
        // Four passes of two hex digits each, high nibble first, give four bytes.
        for (i in 0 until 8 step 2) {
            bytes[i / 2] = HexByte.combine(
                i, 1, "4d6a4177", 16, 16,
                HexDigit.digitAt("4d6a4177", i, 16, 16) shl 4
            ).toByte()
        }
        // toInt throws on non-numeric text before either branch runs.
        when (code == Wwwwwwwwwwwwwwwwwwwwwwwww_2.decodeString(String(bytes)).string(
            Charset.defaultCharset()
        ).toInt()) {
            true -> {
                presenter.repository?.showQueryResult(key, result.data)
            }
            else -> {
                presenter.repository?.showMessage(result.message)
            }
        }
    }
}
