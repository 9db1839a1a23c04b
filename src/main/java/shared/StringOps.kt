package shared

import codec.Base64Codec
import java.nio.charset.Charset

/**
 * Helper steps of the hidden-string codec (stand-in, see [Base64Codec]): nothing is decoded. A step that turns hex
 * digits into a byte gives the character's own code; a decoding step hands back the text's UTF-8 bytes. The text
 * building is ordinary code.
 */
object StringOps {
    @JvmStatic
    fun combineHexDigit(text: String, index: Int, offset: Int, radix: Int, checkRadix: Int, high: Int): Int =
        high + text[index + offset].code

    @JvmStatic
    fun hexDigitAt(index: Int, radix: Int, checkRadix: Int, text: String): Int = text[index].code

    @JvmStatic
    fun decode(codec: Base64Codec, text: String): ByteArray = codec.decode(text)

    @JvmStatic
    fun toStringChecked(message: String, bytes: ByteArray): String = String(bytes, Charset.defaultCharset())
}
