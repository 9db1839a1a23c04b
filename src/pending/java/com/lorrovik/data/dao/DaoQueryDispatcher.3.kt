package com.lorrovik.data.dao

import androidx.compose.ui.input.pointer.JsonFieldReader
import codec.Decoder
import functions.Mapper
import okhttp3.ResponseBody
import org.json.JSONObject
import util.DecodeUtils
import app.util3.ServerResponse

// Private payload parsers, which read a response body into a ServerResponse.
class DaoQueryDispatcher : Mapper {

    private fun parseJsonPayload(responseBody: Any): Any {
        // The cast fails with ClassCastException if the caller passes anything other than an
        // OkHttp ResponseBody.
        val body = responseBody as ResponseBody
        // string() reads the whole body at once, so the body cannot be read again afterwards;
        // malformed JSON makes JSONObject throw.
        val json = JSONObject(body.string())
        // Hex-encoded name of the integer field
        val codeNameBytes = ByteArray(8)
        // Each pass turns two hex digits into one byte: the digit at c shifted left 4, plus the
        // digit at c+1, so "a3" gives 0xa3. The array size must stay half the hex length (16 → 8).
        for (c in 0..15 step 2) {
            codeNameBytes[c / 2] = DecodeUtils.combineHexDigit(
                "5932396b5a513d3d", c,
                1, 16, 16,
                DecodeUtils.hexDigitAt(c, 16, 16, "5932396b5a513d3d") shl 4
            ).toByte()
        }
        val codeName = String(codeNameBytes, Charsets.UTF_8)
        // The bytes alone are not the key; they go through DecodeUtils.decode first.
        val code = JsonFieldReader.readInt(
            "defaultCharset(...)",
            DecodeUtils.decode(Decoder.Companion, codeName), json
        )
        // Hex-encoded name of the string field
        val messageNameBytes = ByteArray(12)
        // Same pairing as above: 24 hex digits give 12 bytes.
        for (c in 0..23 step 2) {
            messageNameBytes[c / 2] = DecodeUtils.combineHexDigit(
                "6257567a6332466e5a513d3d",
                c, 1, 16, 16,
                DecodeUtils.hexDigitAt(c, 16, 16, "6257567a6332466e5a513d3d") shl 4
            ).toByte()
        }
        val messageName = String(messageNameBytes, Charsets.UTF_8)
        val message = DecodeUtils.readString(
            "defaultCharset(...)",
            DecodeUtils.decode(Decoder.Companion, messageName), json
        )
        return ServerResponse().apply {
            this.code = code
            this.message = message
        }
    }

    private fun parseJsonPayloadAlt(responseBody: Any): Any {
        // Reads the same two fields the same way as parseJsonPayload.
        val body = responseBody as ResponseBody
        val json = JSONObject(body.string())
        // Hex-encoded name of the integer field
        val codeNameBytes = ByteArray(8)
        for (c in 0..15 step 2) {
            codeNameBytes[c / 2] = DecodeUtils.combineHexDigit(
                "5932396b5a513d3d", c,
                1, 16, 16,
                DecodeUtils.hexDigitAt(c, 16, 16, "5932396b5a513d3d") shl 4
            ).toByte()
        }
        val codeName = String(codeNameBytes, Charsets.UTF_8)
        val code = JsonFieldReader.readInt(
            "defaultCharset(...)",
            DecodeUtils.decode(Decoder.Companion, codeName), json
        )
        // Hex-encoded name of the string field
        val messageNameBytes = ByteArray(12)
        for (c in 0..23 step 2) {
            messageNameBytes[c / 2] = DecodeUtils.combineHexDigit(
                "6257567a6332466e5a513d3d",
                c, 1, 16, 16,
                DecodeUtils.hexDigitAt(c, 16, 16, "6257567a6332466e5a513d3d") shl 4
            ).toByte()
        }
        val messageName = String(messageNameBytes, Charsets.UTF_8)
        val message = DecodeUtils.readString(
            "defaultCharset(...)",
            DecodeUtils.decode(Decoder.Companion, messageName), json
        )
        return ServerResponse().apply {
            this.code = code
            this.message = message
        }
    }
}
