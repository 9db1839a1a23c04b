package app.shape

import java.security.MessageDigest

/**
 * The text a rounded progress bar shows, and the shared holder of the key that encrypts the
 * secure preferences: [generateKey] turns a secret into [cache], whose bytes are the AES key.
 */
open class ProgressTextFormatter : com.belrimex.roundedprogressbar.ProgressTextFormatter {

    /** The key last derived by [generateKey]: 32 hex digits, so 32 bytes, an AES-256 key. */
    @Volatile
    var cache: String = ""

    /** Derives [cache] from [secret]; the same secret always gives the same key. */
    @Synchronized
    fun generateKey(secret: String) {
        val digest = MessageDigest.getInstance("SHA-256").digest(secret.toByteArray(Charsets.UTF_8))
        cache = digest.joinToString("") { "%02x".format(it.toInt() and 0xff) }.substring(0, 32)
    }

    companion object {
        private val sharedInstance by lazy { ProgressTextFormatter() }

        @JvmStatic
        fun getInstance(): ProgressTextFormatter = sharedInstance
    }
}

/** A reading progress as a percentage with at most one decimal, e.g. 12.5%. */
class ReadingProgressTextFormatter : com.belrimex.roundedprogressbar.ProgressTextFormatter {
    override fun getProgressText(progressValue: Double): String {
        val rounded = Math.round(progressValue * 10) / 10.0
        return if (rounded % 1.0 == 0.0) "${rounded.toInt()}%" else "$rounded%"
    }
}
