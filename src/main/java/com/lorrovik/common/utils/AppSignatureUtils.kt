/*
 * Computes the SHA-1 digest of the app's first signing certificate and formats it as uppercase,
 * colon-separated hex pairs; any exception along the way yields an empty string.
 */
package com.lorrovik.common.utils

import android.content.Context
import android.content.pm.PackageManager
import java.security.MessageDigest
import java.util.Locale

fun getAppSignatureSha1(context: Context): String {
    try {
        val packageInfo = context.packageManager.getPackageInfo(
            context.packageName,
            PackageManager.GET_SIGNATURES
        )
        val signature = packageInfo.signatures!![0]
        val publicKey = signature.toByteArray()
        val messageDigest = MessageDigest.getInstance("SHA1")
        val digest = messageDigest.digest(publicKey)
        val stringBuilder = StringBuilder()
        digest.forEachIndexed { index, byte ->
            val hex = Integer.toHexString(byte.toInt() and 0xFF).uppercase(Locale.US)
            // A byte of 10 gives "A", which is padded to "0A".
            if (hex.length == 1) stringBuilder.append("0")
            stringBuilder.append(hex)
            // No colon is added after the last pair.
            if (index != digest.size - 1) stringBuilder.append(":")
        }
        return stringBuilder.toString()
    } catch (e: Exception) {
        return ""
    }
}
