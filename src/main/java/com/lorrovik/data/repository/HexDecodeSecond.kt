/*
 * Builds a 16-byte array from a hex literal, reads the bytes as Base64 text, and sends the decoded
 * string to resolveKey, in the same way as HexDecodeFirst.
 */
package com.lorrovik.data.repository

import kotlinx.coroutines.CoroutineScope
import okio.ByteString.Companion.decodeBase64
import java.nio.charset.Charset

/**
 * 解码
 */
class HexDecodeSecond(private val appDatabase: AppDatabase) {
    suspend operator fun CoroutineScope.invoke(): String? {
        return try {
            // ByteArray(16) reads the first 32 hex digits, and any size above half the literal's
            // length makes substring throw.
            String(
                ByteArray(16) {
                    ("5130395752564a665455395451556c44".substring(
                        it * 2,
                        it * 2 + 1
                    ).toString().toInt(16) * 16 + "5130395752564a665455395451556c44".substring(
                        it * 2 + 1,
                        it * 2 + 2
                    ).toString().toInt(16)).toByte()
                }).decodeBase64()!!.string(Charset.defaultCharset()).let { appDatabase.resolveKey(it) }
        } catch (e: Exception) {
            null
        }
    }
}
