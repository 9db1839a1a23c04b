package convert

import okio.ByteString
import java.nio.charset.Charset

/**
 * Helper steps of the hidden-string codec (stand-in, see codec.Base64Codec): nothing is decoded. A step that turns hex
 * digits into a byte gives the character's own code; a decoding step hands back the text's UTF-8 bytes. The number
 * parse is ordinary code.
 */
object LongParser {
    /** The number that the bytes spell (throws NumberFormatException when they spell none). */
    @JvmStatic
    fun parse(message: String, bytes: ByteArray): Long = String(bytes, Charset.defaultCharset()).toLong()

    /** The number that the byte string spells (throws NumberFormatException when it spells none). */
    @JvmStatic
    fun parse(message: String, value: ByteString): Long = value.string(Charset.defaultCharset()).toLong()
}
