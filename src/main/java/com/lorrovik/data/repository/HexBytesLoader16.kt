/*
 * Hex literal becomes bytes, read as UTF-8 Base64 text, decoded by okio into a default-charset
 * string that is passed to db.fetch; any exception yields null.
 */
package com.lorrovik.data.repository

import java.nio.charset.Charset
import okio.ByteString.Companion.decodeBase64

/**
 * 16字节十六进制表示的数据读取器
 */
class HexBytesLoader16(private val db: AppDatabase) {
    suspend operator fun invoke(): String? = try {
        ("5630564f555655745130394f526b6c48").parseHex().toString(Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset()).let { db.fetch(it) }
    } catch (e: Exception) {
        null
    }
}

// Each pair of hex digits becomes one byte
private fun String.parseHex(): ByteArray {
    val bytes = ByteArray(length / 2)
    for (i in 0 until length step 2) {
        // High digit times 16 plus low digit, so "4f" gives 79; an odd-length string throws on
        // this[i + 1], which invoke turns into null.
        bytes[i / 2] = ((this[i].toString().toInt(16) shl 4) + this[i + 1].toString().toInt(16)).toByte()
    }
    return bytes
}
