/*
 * Resolves a value from db.fetch using a key rebuilt on every call: the hex literal becomes bytes,
 * the bytes become UTF-8 Base64 text, and okio decodes that to a default-charset string.
 */
package com.lorrovik.data.repository

import java.nio.charset.Charset
import okio.ByteString.Companion.decodeBase64

/**
 * 32字节十六进制表示的数据读取器
 */
class HexBytesLoader32(private val db: AppDatabase) {
    suspend operator fun invoke(): String? = try {
        ("56564248556b464552563947556b394e583046515546394e51564a4c5256513d").parseHex().toString(Charsets.UTF_8).decodeBase64()!!.string(Charset.defaultCharset()).let {
            db.fetch(it)
        }
    } catch (e: Exception) {
        null
    }
}

// Each pair of hex digits becomes one byte
private fun String.parseHex(): ByteArray {
    // One byte per two hex digits, so 64 digits give a 32-byte array.
    val bytes = ByteArray(length / 2)
    for (i in 0 until length step 2) {
        bytes[i / 2] = ((this[i].toString().toInt(16) shl 4) + this[i + 1].toString().toInt(16)).toByte()
    }
    return bytes
}
