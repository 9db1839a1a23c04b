/*
 * Turns a response body into a Result. The body is read into a JSON object. Two field names are
 * rebuilt from hex strings and decoded. The integer field and the string field they name become
 * the Result's code and message.
 */
package com.lorrovik.solnoro.mvp.presenter.pay

import json.JsonFields

import hex.HexByte
import hex.HexDigit

import codec.decodeString

import com.lorrovik.data.repository.PayRepository

import java.nio.charset.Charset

import model.Result

import okhttp3.ResponseBody

import org.json.JSONObject

import okio.ByteString as Wwwwwwwwwwwwwwwwwwwwwwwww_2
/**
 *@描述 解析返回的数据，然后返回实体数据
 */
class PayOrderParser(private val repository: PayRepository) : (ResponseBody) -> Result {
    override fun invoke(body: ResponseBody): Result {
        // string() reads the whole body, so it can be consumed only once, and malformed JSON
        // throws JSONException here.
        val json = JSONObject(body.string())
        // 由十六进制串还原字段名
        val codeKeyBytes = ByteArray(8)
        // Sixteen hex digits fill eight bytes, two digits per byte, high nibble shifted by four.
        for (i in 0 until 16 step 2) {
            codeKeyBytes[i / 2] = HexByte.combine(
                i, 1, "5932396b5a513d3d", 16, 16,
                HexDigit.digitAt("5932396b5a513d3d", i, 16, 16) shl 4
            ).toByte()
        }
        // getInt throws if the field is missing or cannot be read as an int.
        val code = json.getInt(
            Wwwwwwwwwwwwwwwwwwwwwwwww_2.decodeString(String(codeKeyBytes)).string(Charset.defaultCharset())
        )
        val messageKeyBytes = ByteArray(12)
        // The same pairing over twenty-four digits gives a twelve-byte name. The decoded
        // ByteString goes straight to JsonFields.readString.
        for (i in 0 until 24 step 2) {
            messageKeyBytes[i / 2] = HexByte.combine(
                i, 1, "6257567a6332466e5a513d3d", 16, 16,
                HexDigit.digitAt("6257567a6332466e5a513d3d", i, 16, 16) shl 4
            ).toByte()
        }
        val message = JsonFields.readString(
            "defaultCharset(...)",
            Wwwwwwwwwwwwwwwwwwwwwwwww_2.decodeString(String(messageKeyBytes)),
            json
        )
        // The result carries only code and message; no data field is set.
        return Result().apply {
            this.code = code
            this.message = message
        }
    }
}
