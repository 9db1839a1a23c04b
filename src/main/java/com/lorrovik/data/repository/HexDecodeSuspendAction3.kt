package com.lorrovik.data.repository

import java.nio.charset.Charset
import okio.ByteString.Companion.decodeBase64

// Hex-decodes the key, Base64-decodes the result and fetches the value for it; any failure yields null.
internal suspend fun AppDatabase.HexDecodeSuspendAction3(): String? {
    return try {
        val encoded = "526c4a465256395453306c4d54463944556b56455356525458314a465455464a546b6c4f52773d3d"
        // Two hex digits make one byte. An odd-length key makes encoded[i + 1] throw, which yields
        // null.
        val bytes = ByteArray(encoded.length / 2)
        for (i in encoded.indices step 2) {
            bytes[i / 2] =
                ((encoded[i].toString().toInt(16) shl 4) + encoded[i + 1].toString().toInt(16)).toByte()
        }
        val decodedStr = bytes.toString(Charsets.UTF_8)
        // The decoded bytes are read in the platform default charset.
        val binaryString = decodedStr.decodeBase64()!!.string(Charset.defaultCharset())
        return fetchString(binaryString)
    } catch (e: Exception) {
        null
    }
}
