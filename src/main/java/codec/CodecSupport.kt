package codec

import android.content.SharedPreferences
import com.lorrovik.common.helper.setting.SpSettingHelper
import java.nio.charset.Charset

/**
 * Helper steps of the hidden-string codec (stand-in, see [Base64Codec]): nothing is decoded. A step that turns hex
 * digits into a byte gives the character's own code; a decoding step hands back the text's UTF-8 bytes. The
 * preference reads and text building are ordinary code.
 */
object CodecSupport {
    @JvmStatic
    fun decodeWith(codec: Base64Codec, text: String): ByteArray = codec.decode(text)

    @JvmStatic
    fun decodeText(message: String, bytes: ByteArray): String = String(bytes, Charset.defaultCharset())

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
