package bytes

import codec.Base64Codec
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/**
 * Stand-in codec of hidden strings (see [Base64Codec]): it decodes nothing. Its byte-string steps hand back the
 * text's own UTF-8 bytes as an okio [ByteString].
 */
class ByteData {
    companion object : Base64Codec() {
        fun decode(text: String): ByteString = text.encodeUtf8()

        fun decodeString(text: String): ByteString = text.encodeUtf8()

        fun String.decodeBase64(): ByteString = encodeUtf8()
    }
}
