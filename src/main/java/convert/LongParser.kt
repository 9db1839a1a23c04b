package convert

import okio.ByteString
import java.nio.charset.Charset

/**
 * Helper steps of the hidden-string codec (stand-in, see codec.Base64Codec): nothing is decoded. A step that turns hex
 * digits into a byte gives the character's own code; a decoding step hands back the text's UTF-8 bytes. The number
 * parse is ordinary code.
 */
object LongParser {
    /** The number that the bytes spell (0 when they spell none: a hidden number, which the stand-in does not decode, can't be read). */
    @JvmStatic
    fun parse(message: String, bytes: ByteArray): Long = String(bytes, Charset.defaultCharset()).toLongOrNull() ?: 0L

    /** The number that the byte string spells (0 when it spells none: a hidden number, which the stand-in does not decode, can't be read). */
    @JvmStatic
    fun parse(message: String, value: ByteString): Long = value.string(Charset.defaultCharset()).toLongOrNull() ?: 0L
}
