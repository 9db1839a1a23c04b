package helpers

import android.content.SharedPreferences
import codec.Base64Codec
import com.lorrovik.common.helper.setting.SpSettingHelper
import java.nio.charset.Charset

/**
 * Helper steps of the hidden-string codec (stand-in, see [Base64Codec]): nothing is decoded. A step that turns hex
 * digits into a byte gives the character's own code; a decoding step hands back the text's UTF-8 bytes. The
 * preference reads is ordinary code.
 */
object StringHelpers {
    @JvmStatic
    fun hexByte(text: String, index: Int, offset: Int, radix: Int, checkRadix: Int, high: Int): Int =
        high + text[index + offset].code

    @JvmStatic
    fun hexNibble(index: Int, radix: Int, checkRadix: Int, text: String): Int = text[index].code

    @JvmStatic
    fun decodeKey(codec: Base64Codec, text: String): ByteArray = codec.decode(text)

    @JvmStatic
    fun readFlag(message: String, key: ByteArray, preferences: SharedPreferences, defValue: Boolean): Boolean =
        preferences.getBoolean(String(key, Charset.defaultCharset()), defValue)

    @JvmStatic
    fun readFlag(message: String, key: ByteArray, settings: SpSettingHelper, defValue: Boolean): Boolean =
        readFlag(message, key, settings.sp, defValue)

    @JvmStatic
    fun readString(message: String, key: ByteArray, preferences: SharedPreferences, defValue: String?): String? =
        preferences.getString(String(key, Charset.defaultCharset()), defValue)

    @JvmStatic
    fun readString(message: String, key: ByteArray, settings: SpSettingHelper, defValue: String?): String? =
        readString(message, key, settings.sp, defValue)

    /** [prefix] followed by [value]'s text. */
    @JvmStatic
    fun concat(prefix: String, value: Any?): String = prefix + value
}
