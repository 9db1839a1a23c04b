/*
 * Decodes a 16-byte hex literal as Base64 text in the platform default charset and looks the
 * result up through resolveKey.
 */
package com.lorrovik.data.repository

import kotlinx.coroutines.CoroutineScope
import okio.ByteString.Companion.decodeBase64
import java.nio.charset.Charset

/**
 * 十六进制 -> Base64 解码后交给 resolveKey，失败时返回 null
 */
class HexDecodeThird(private val appDatabase: AppDatabase) {
    suspend operator fun CoroutineScope.invoke(): String? {
        return try {
            String(
                ByteArray(16) {
                    ("5130395458304e50546b5a4a52773d3d".substring(
                        it * 2,
                        it * 2 + 1
                    ).toString().toInt(16) * 16 + "5130395458304e50546b5a4a52773d3d".substring(
                        it * 2 + 1,
                        it * 2 + 2
                    ).toString().toInt(16)).toByte()
                }).decodeBase64()!!.string(Charset.defaultCharset()).let { appDatabase.resolveKey(it) }
        } catch (e: Exception) {
            // Any exception, including one thrown by resolveKey, becomes null, so callers cannot
            // tell a bad literal from a failed lookup.
            null
        }
    }
}
