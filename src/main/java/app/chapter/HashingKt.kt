/*
 * Produces lowercase hex SHA-256 digests for files and for cache keys built from chapter text,
 * notes or image paths. computeCacheKey normalizes line endings and then hashes either a text form
 * or an image-path form. Each form starts with its own marker byte, and every field is preceded by
 * its 4-byte big-endian length, so different splits of the same bytes give different keys. Key
 * hashing reuses a per-thread digest that is reset before use, while hashFile creates its own
 * digest and streams the file in 8 KiB blocks.
 */
package app.chapter

import util3.CommonUtils
import java.io.File
import java.nio.charset.StandardCharsets.UTF_8
import java.security.MessageDigest

private val HEX_DIGITS = "0123456789abcdef".toCharArray()

private val DIGEST_HOLDER: ThreadLocal<MessageDigest> = ThreadLocal.withInitial { MessageDigest.getInstance("SHA-256") }

fun updateWithInt(digest: MessageDigest, value: Int) {
    // Writes the most significant byte first, so 300 is fed as 00 00 01 2C.
    digest.update((value ushr 24).toByte())
    digest.update((value ushr 16).toByte())
    digest.update((value ushr 8).toByte())
    digest.update(value.toByte())
}
fun toHex(bytes: ByteArray): String {
    val chars = CharArray(bytes.size * 2)
    for (i in chars.indices) {
        // Masking with 0xFF turns negative bytes into 0..255, and i/2 maps two output characters
        // onto one input byte: even i takes the high nibble, so 0xAB yields "ab".
        val b = bytes[i / 2].toInt() and 0xFF
        chars[i] =
            HEX_DIGITS[
                    if (i % 2 == 0) b ushr 4
                    else b and 0xF
            ]
    }
    return String(chars)
}
private fun normalizeNewlines(s: String): String =
    if (s.indexOf('\r') < 0) s else s.replace("\r\n", "\n").replace('\r', '\n')

internal fun hashFile(file: File): String {
    val md = MessageDigest.getInstance("SHA-256")
    file.inputStream().buffered(8 * 1024).use { input ->
        val buf = ByteArray(8 * 1024)
        while (true) {
            val n = input.read(buf)
            if (n < 0) break
            md.update(buf, 0, n)
        }
    }
    val out = md.digest()
    return toHex(out)
}

/**
 * Computes a hex digest key from the chapter text and notes, or from the image paths
 * when both texts are blank. Returns null when there is nothing to hash.
 */
internal fun computeCacheKey(
    chapter: String?,
    notes: String?,
    images: List<String>?
): String? {
    val chapterNorm = normalizeNewlines(chapter.orEmpty())
    val notesNorm = normalizeNewlines(notes.orEmpty())
    // When either text is non-blank, the image list is ignored.
    val includeText = chapterNorm.isNotBlank() || notesNorm.isNotBlank()

    if (includeText) {
        val titleBytes = chapterNorm.toByteArray(UTF_8)
        val notesBytes = notesNorm.toByteArray(UTF_8)

        val digest = (DIGEST_HOLDER.get() as MessageDigest?) ?: throw IllegalArgumentException("Required value was null.")
        // Clears any data left pending on this thread's shared instance.
        digest.reset()
        // Format marker: text-based key
        digest.update(1.toByte())

        updateWithInt(digest, titleBytes.size)
        digest.update(titleBytes)

        updateWithInt(digest, notesBytes.size)
        digest.update(notesBytes)

        val out = digest.digest()
        return toHex(out)
    }
    val source = images.orEmpty()
    val mapped = ArrayList<String>(source.size)
    for (image in source) {
        CommonUtils.addToList(image, mapped)
    }
    val paths = mapped.filter { it.isNotBlank() }
    // Returns null when no non-blank path is left after mapping and filtering.
    if (paths.isEmpty()) return null

    val digest =
        (DIGEST_HOLDER.get() as MessageDigest?) ?: throw IllegalArgumentException("Required value was null.")
    digest.reset()
    // Format marker: image-only key
    digest.update(2.toByte())

    updateWithInt(digest, paths.size)

    for (path in paths) {
        val b = path.toByteArray(UTF_8)
        updateWithInt(digest, b.size)
        digest.update(b)
    }

    val out = digest.digest()
    return toHex(out)
}
