package support

import codec.Base64Codec
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/**
 * Stand-in step of the hidden-string codec (see [Base64Codec]): it decodes nothing. The text comes back as its own
 * UTF-8 bytes, so the caller's string(charset) gives the same text.
 */
object TextCodecs {
    @JvmStatic
    fun fromText(codec: Base64Codec, text: String): ByteString = text.encodeUtf8()
}
