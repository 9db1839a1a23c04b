/*
 * Converts its hex literal to bytes, treats them as UTF-8 Base64, decodes that to text and looks
 * the text up through db.fetch, returning null instead of propagating any exception.
 */
package com.lorrovik.data.repository

import java.nio.charset.Charset
import okio.ByteString.Companion.decodeBase64

/**
 * 24字节十六进制表示的数据读取器
 */
class HexBytesLoader24(private val db: AppDatabase) {
    suspend operator fun invoke(): String? = try {
        ("516b464a5246566654304e5358304e50546b5a4a52773d3d").parseHex().toString(Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset()).let {
            db.fetch(it)
        }
    } catch (e: Exception) {
        // Catching Exception also covers the !! failure, since okio's decodeBase64 returns null
        // for input that is not valid Base64.
        null
    }
}

// Each pair of hex digits becomes one byte
private fun String.parseHex(): ByteArray {
    val bytes = ByteArray(length / 2)
    for (i in 0 until length step 2) {
        bytes[i / 2] = ((this[i].toString().toInt(16) shl 4) + this[i + 1].toString().toInt(16)).toByte()
    }
    return bytes
}
