package util

import codec.Base64Codec
import org.json.JSONObject
import java.nio.charset.Charset

/**
 * Helper steps of the hidden-string codec (stand-in, see [Base64Codec]): nothing is decoded. A step that turns hex
 * digits into a byte gives the character's own code; a decoding step hands back the text's UTF-8 bytes. The JSON
 * read is ordinary code.
 */
object DecodeUtils {
    @JvmStatic
    fun combineHexDigit(text: String, index: Int, offset: Int, radix: Int, checkRadix: Int, high: Int): Int =
        high + text[index + offset].code

    @JvmStatic
    fun hexDigitAt(index: Int, radix: Int, checkRadix: Int, text: String): Int = text[index].code

    @JvmStatic
    fun decode(codec: Base64Codec, text: String): ByteArray = codec.decode(text)

    /** The string field of [json] named by the key's bytes. */
    @JvmStatic
    fun readString(message: String, key: ByteArray, json: JSONObject): String =
        json.getString(String(key, Charset.defaultCharset()))
}
