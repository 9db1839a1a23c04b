package com.lorrovik.data.repository

import java.nio.charset.Charset
import okio.ByteString.Companion.decodeBase64

// Hex-decodes the key, Base64-decodes the result and fetches the value for it; any failure yields null.
internal suspend fun AppDatabase.HexDecodeSuspendAction1(): String? {
    return try {
        val encoded = "546b39555256394a5455464852563956554578505155526654456c4e5356513d"
        val bytes = ByteArray(encoded.length / 2)
        // Each pair of hex digits forms one byte, e.g. "4a" gives (4 shl 4) + 10 = 74. A non-hex
        // digit throws, so the result is null.
        for (i in encoded.indices step 2) {
            bytes[i / 2] =
                ((encoded[i].toString().toInt(16) shl 4) + encoded[i + 1].toString().toInt(16)).toByte()
        }
        val decodedStr = bytes.toString(Charsets.UTF_8)
        val binaryString = decodedStr.decodeBase64()!!.string(Charset.defaultCharset())
        return fetchString(binaryString)
    } catch (e: Exception) {
        null
    }
}
