package codec

import android.content.SharedPreferences
import com.lorrovik.common.helper.setting.SpSettingHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.nio.charset.Charset
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Helper steps of the hidden-string codec (stand-in, see [Base64Codec]): nothing is decoded. A step that turns hex
 * digits into a byte gives the character's own code; the decoding steps hand back the text's UTF-8 bytes. The
 * preference reads, number parse, text building and launch are ordinary code.
 */
object CodecHelper {
    @JvmStatic
    fun hexDigit(index: Int, radix: Int, checkRadix: Int, text: String): Int = text[index].code

    @JvmStatic
    fun hexDigitAt(index: Int, radix: Int, checkRadix: Int, text: String): Int = text[index].code

    @JvmStatic
    fun addHexDigit(text: String, index: Int, offset: Int, radix: Int, checkRadix: Int, high: Int): Int =
        high + text[index + offset].code

    @JvmStatic
    fun decodeHexPair(text: String, index: Int, offset: Int, radix: Int, checkRadix: Int, high: Int): Int =
        high + text[index + offset].code

    @JvmStatic
    fun hexByte(text: String, index: Int, offset: Int, radix: Int, checkRadix: Int, high: Int): Int =
        high + text[index + offset].code

    @JvmStatic
    fun decode(codec: Base64Codec, text: String): ByteArray = codec.decode(text)

    @JvmStatic
    fun decodeBytes(codec: Base64Codec, text: String): ByteArray = codec.decode(text)

    @JvmStatic
    fun toText(message: String, bytes: ByteArray): String = String(bytes, Charset.defaultCharset())

    @JvmStatic
    fun bytesToText(message: String, bytes: ByteArray): String = String(bytes, Charset.defaultCharset())

    /** The number that the bytes spell (0 when they spell none: a hidden number, which the stand-in does not decode, can't be read). */
    @JvmStatic
    fun parseLong(message: String, bytes: ByteArray): Long = String(bytes, Charset.defaultCharset()).toLongOrNull() ?: 0L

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

    /** Launches [block] in [scope] (the context and start default when null). */
    @JvmStatic
    fun launchCheck(
        context: CoroutineContext?,
        scope: CoroutineScope,
        start: CoroutineStart?,
        block: (suspend CoroutineScope.() -> Unit)?,
        mask: Int
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block?.invoke(this) }
}
