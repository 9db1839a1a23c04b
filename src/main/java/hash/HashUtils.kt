package hash

import java.io.File
import java.security.MessageDigest

/** Digests of files, as lower-case hex (MD5, the digest the app's text digests use too). */
object HashUtils {

    /** The MD5 of the file's bytes, read in blocks. */
    fun fileDigest(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
