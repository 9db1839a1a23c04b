/*
 * Rebuilds a string from a fixed hex literal and passes its Base64-decoded text to resolveKey.
 * Because invoke extends CoroutineScope, callers need a scope receiver to call it.
 */
package com.lorrovik.data.repository

import kotlinx.coroutines.CoroutineScope
import okio.ByteString.Companion.decodeBase64
import java.nio.charset.Charset

/**
 * 十六进制 -> Base64 解码后交给 resolveKey，失败时返回 null
 */
class HexDecodeFirst(private val appDatabase: AppDatabase) {

    suspend operator fun CoroutineScope.invoke(): String? {
        return try {
            // Two hex digits form each byte: the high digit times 16 plus the low digit, so digits
            // 4 and 1 give 4*16+1=65.
            String(
                ByteArray(48) {
                    ("526b565456456c575155786653455642564531425546394651564e5552564a66525564485830564f51554a4d5255513d".substring(
                        it * 2,
                        it * 2 + 1
                    ).toString().toInt(16) * 16 + "526b565456456c575155786653455642564531425546394651564e5552564a66525564485830564f51554a4d5255513d".substring(
                        it * 2 + 1,
                        it * 2 + 2
                    ).toString().toInt(16)).toByte()
                }).decodeBase64()!!.string(Charset.defaultCharset()).let { appDatabase.resolveKey(it) }
        } catch (e: Exception) {
            // Invalid Base64 makes decodeBase64 return null, the !! throws, and that failure ends
            // up here.
            null
        }
    }
}
