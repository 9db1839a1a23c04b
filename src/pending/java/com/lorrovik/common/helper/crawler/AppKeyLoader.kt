/*
 * Converts a fixed hex literal into a key string in two decoding steps, passes that key with the
 * application to RemoteConfigLoader.fetchConfig, and returns whatever text that call yields.
 */
package com.lorrovik.common.helper.crawler

import android.app.Application
import android.content.Context
import com.lorrovik.common.helper.config.RemoteConfigLoader
import okio.ByteString.Companion.decodeBase64
import java.nio.charset.Charset

/**
 * 解码配置键后交给配置加载器获取配置内容
 */
object AppKeyLoader {
    suspend fun loadAppKey(context: Context): String {
        // The cast throws ClassCastException unless the context passed in is itself the
        // Application instance.
        val application = context as Application
        val hex = "5630564f555655745130394f526b6c48"
        // 每两个十六进制字符还原为一个字节
        val bytes = ByteArray(16)
        for (i in 0..31 step 2) {
            bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
        }
        val key = String(bytes, Charsets.UTF_8)
        // decodeBase64 returns null when its input is not valid Base64, and the !! then throws
        // NullPointerException.
        val decodedKey = String(key.decodeBase64()!!.toByteArray(), Charset.defaultCharset())
        return RemoteConfigLoader.fetchConfig(application, decodedKey)
    }
}
