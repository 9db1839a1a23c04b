package parsing

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONObject
import java.nio.charset.Charset

/**
 * Helper steps of the hidden-string codec (stand-in, see codec.Base64Codec): nothing is decoded. A step that turns hex
 * digits into a byte gives the character's own code; [fromEncoded] keeps the text's own UTF-8 bytes. The JSON read
 * is ordinary code.
 */
object KeyDecoder {
    @JvmStatic
    fun highNibble(index: Int, radix: Int, checkRadix: Int, text: String): Int = text[index].code

    @JvmStatic
    fun hexByteAt(text: String, index: Int, offset: Int, radix: Int, checkRadix: Int, high: Int): Int =
        high + text[index + offset].code

    @JvmStatic
    fun fromEncoded(companion: ByteString.Companion, text: String): ByteString = text.encodeUtf8()

    /** The string field of [json] named by [key]. */
    @JvmStatic
    fun getStringField(message: String, key: ByteString, json: JSONObject): String =
        json.getString(key.string(Charset.defaultCharset()))
}
