package codec

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/**
 * Stand-in codec of hidden strings (see [Base64Codec]): it decodes nothing. Its byte-string step hands back the
 * text's own UTF-8 bytes as an okio [ByteString].
 */
class EncodedBytes {
    companion object : Base64Codec() {
        fun decode(text: String): ByteString = text.encodeUtf8()
    }
}
