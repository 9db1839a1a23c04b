package app.camera

import java.security.MessageDigest

/**
 * Base for types that receive the code-to-value mappings produced by addCodeRange.
 */
abstract class CameraHelpers {

    companion object {

        /** 缓存文件名：`cache_` + URL 的 MD5 + URL 最后一段路径中最后一个 '.' 之后的后缀（最多 4 个字符，缺省 jpg）。 */
        @JvmStatic
        fun cacheKeyFor(url: String): String {
            // "%02x" gives two lowercase hex digits per byte, so the hash is 32 characters.
            // "…/a.png" becomes "cache_<32 hex>.png", and a URL whose last path segment has no '.' ends in ".jpg".
            val digest = MessageDigest.getInstance("MD5").digest(url.toByteArray(Charsets.UTF_8))
            return "cache_" + digest.joinToString("") { "%02x".format(it) } + "." +
                url.substringAfterLast('/').substringAfterLast('.', "jpg").take(4)
        }
    }
}
