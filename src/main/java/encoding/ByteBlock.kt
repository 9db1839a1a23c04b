package encoding

import codec.Base64Codec
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/** Stand-in codec of hidden strings (see [Base64Codec]): [decode] hands back the text's own UTF-8 bytes. */
class ByteBlock {
    companion object : Base64Codec() {
        fun decode(text: String): ByteString = text.encodeUtf8()
    }
}
