package codec

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/** Helper step of the hidden-string codec (stand-in, see [Base64Codec]): nothing is decoded. */
object HexParser {
    /** The text's own UTF-8 bytes as a [ByteString]. */
    @JvmStatic
    fun toByteString(companion: ByteString.Companion, text: String): ByteString = text.encodeUtf8()
}
