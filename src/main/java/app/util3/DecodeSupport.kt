package app.util3

import codec.Base64Codec
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import java.nio.charset.Charset

/**
 * Helper steps of the hidden-string codec (stand-in, see [Base64Codec]): nothing is decoded. A step that turns hex
 * digits into a byte gives the character's own code; a decoding step hands back the text's UTF-8 bytes. The number
 * parse is ordinary code.
 */
object DecodeSupport {
    @JvmStatic
    fun decode(codec: Base64Codec, text: String): ByteArray = codec.decode(text)

    /** The number that the bytes spell (0 when they spell none: a hidden number, which the stand-in does not decode, can't be read). */
    @JvmStatic
    fun toLongValue(message: String, bytes: ByteArray): Long = String(bytes, Charset.defaultCharset()).toLongOrNull() ?: 0L

    /** Byte-string step (stand-in): the text's own UTF-8 bytes. */
    @JvmStatic
    fun decode(companion: ByteString.Companion, text: String): ByteString = text.encodeUtf8()

    /** The number that the byte string spells (0 when it spells none: a hidden number, which the stand-in does not decode, can't be read). */
    @JvmStatic
    fun toLongValue(message: String, value: ByteString): Long = value.string(Charset.defaultCharset()).toLongOrNull() ?: 0L
}
