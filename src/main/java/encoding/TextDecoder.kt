package encoding

import codec.Base64Codec
import okio.ByteString
import okio.ByteString.Companion.toByteString

/**
 * Stand-in codec of hidden strings and its decoding step (see [Base64Codec]): nothing is decoded; [decode] keeps the
 * text's own UTF-8 bytes.
 */
class TextDecoder {
    companion object : Base64Codec() {
        @JvmStatic
        fun decode(codec: Base64Codec, text: String): ByteString = codec.decode(text).toByteString()
    }
}
