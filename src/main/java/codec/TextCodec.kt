package codec

import android.content.SharedPreferences
import com.lorrovik.common.helper.setting.SpSettingHelper
import java.nio.charset.Charset

/**
 * Stand-in for the app's hidden-string codec and its helper steps (see [Base64Codec]): nothing is decoded. A step
 * that turns hex digits into a byte gives the character's own code; [decode] hands back the text's UTF-8 bytes.
 * The preference reads and the text building are ordinary code.
 */
class TextCodec {
    companion object : Base64Codec() {
        /** Hex step (stand-in): the character's own code at [index]. */
        @JvmStatic
        fun digitAt(index: Int, radix: Int, checkRadix: Int, text: String): Int = text[index].code

        /** Hex step (stand-in): [high] plus the character's own code at [index] + [offset]. */
        @JvmStatic
        fun combineDigit(text: String, index: Int, offset: Int, radix: Int, checkRadix: Int, high: Int): Int =
            high + text[index + offset].code

        @JvmStatic
        fun decode(codec: Base64Codec, text: String): ByteArray = codec.decode(text)

        @JvmStatic
        fun newString(message: String, bytes: ByteArray): String = String(bytes, Charset.defaultCharset())

        @JvmStatic
        fun readBoolean(message: String, key: ByteArray, preferences: SharedPreferences, defValue: Boolean): Boolean =
            preferences.getBoolean(String(key, Charset.defaultCharset()), defValue)

        @JvmStatic
        fun readBoolean(message: String, key: ByteArray, settings: SpSettingHelper, defValue: Boolean): Boolean =
            readBoolean(message, key, settings.sp, defValue)

        @JvmStatic
        fun readString(message: String, key: ByteArray, preferences: SharedPreferences, defValue: String?): String? =
            preferences.getString(String(key, Charset.defaultCharset()), defValue)

        @JvmStatic
        fun readString(message: String, key: ByteArray, settings: SpSettingHelper, defValue: String?): String? =
            readString(message, key, settings.sp, defValue)
    }
}
