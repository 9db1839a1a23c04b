package synthetic

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/**
 * Helper steps of the hidden-string codec (stand-in, see codec.Base64Codec): nothing is decoded. A step that turns hex
 * digits into a byte gives the character's own code; a decoding step hands back the text's UTF-8 bytes.
 */
object HexBytes {
    @JvmStatic
    fun withLowDigit(index: Int, offset: Int, text: String, radix: Int, checkRadix: Int, high: Int): Int =
        high + text[index + offset].code

    /** Byte-string step (stand-in): the text's own UTF-8 bytes. */
    @JvmStatic
    fun decodeBase64(text: String): ByteString? = text.encodeUtf8()
}
