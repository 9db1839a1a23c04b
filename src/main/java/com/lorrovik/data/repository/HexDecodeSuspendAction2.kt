package com.lorrovik.data.repository

import java.nio.charset.Charset
import okio.ByteString.Companion.decodeBase64

// Hex-decodes the key, Base64-decodes the result and fetches the value for it; any failure yields null.
internal suspend fun AppDatabase.HexDecodeSuspendAction2(): String? {
    return try {
        val encoded = "5445784e58306c545830564f51554a4d52513d3d"
        val bytes = ByteArray(encoded.length / 2)
        for (i in encoded.indices step 2) {
            bytes[i / 2] =
                ((encoded[i].toString().toInt(16) shl 4) + encoded[i + 1].toString().toInt(16)).toByte()
        }
        val decodedStr = bytes.toString(Charsets.UTF_8)
        // Invalid Base64 makes decodeBase64 return null, so the !! throws and the catch returns
        // null.
        val binaryString = decodedStr.decodeBase64()!!.string(Charset.defaultCharset())
        // Exceptions thrown by fetchString are caught here too.
        return fetchString(binaryString)
    } catch (e: Exception) {
        null
    }
}
