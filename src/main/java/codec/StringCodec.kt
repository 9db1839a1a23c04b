package codec

import android.content.SharedPreferences
import com.lorrovik.common.helper.setting.SpSettingHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import java.nio.charset.Charset
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Stand-in for the app's hidden-string codec and its helper steps (see [Base64Codec]): nothing is decoded. A step
 * that turns hex digits into a byte gives the character's own code; the decoding steps hand back the text's UTF-8
 * bytes. The preference reads, number parse, text building and launch are ordinary code.
 */
class StringCodec {
    companion object : Base64Codec() {
        /** Hex step (stand-in): the character's own code at [index]. */
        @JvmStatic
        fun hexDigit(index: Int, radix: Int, checkRadix: Int, text: String): Int = text[index].code

        @JvmStatic
        fun hexDigitAt(index: Int, radix: Int, checkRadix: Int, text: String): Int = text[index].code

        @JvmStatic
        fun highDigit(index: Int, radix: Int, checkRadix: Int, text: String): Int = text[index].code

        /** Hex step (stand-in): [high] plus the character's own code at [index] + [offset]. */
        @JvmStatic
        fun hexByte(text: String, index: Int, offset: Int, radix: Int, checkRadix: Int, high: Int): Int =
            high + text[index + offset].code

        @JvmStatic
        fun combineDigits(text: String, index: Int, offset: Int, radix: Int, checkRadix: Int, high: Int): Int =
            high + text[index + offset].code

        @JvmStatic
        fun combineHexDigit(text: String, index: Int, offset: Int, radix: Int, checkRadix: Int, high: Int): Int =
            high + text[index + offset].code

        @JvmStatic
        fun combineHexDigits(text: String, index: Int, offset: Int, radix: Int, checkRadix: Int, high: Int): Int =
            high + text[index + offset].code

        /** Decoding steps (stand-in): what [codec] gives for [text], its UTF-8 bytes. */
        @JvmStatic
        fun decode(codec: Base64Codec, text: String): ByteArray = codec.decode(text)

        @JvmStatic
        fun decodeBytes(codec: Base64Codec, text: String): ByteArray = codec.decode(text)

        @JvmStatic
        fun decodeBase64(codec: Base64Codec, text: String): ByteArray = codec.decode(text)

        @JvmStatic
        fun base64Decode(codec: Base64Codec, text: String): ByteArray = codec.decode(text)

        @JvmStatic
        fun decodeBlock(codec: Base64Codec, text: String): ByteArray = codec.decode(text)

        @JvmStatic
        fun parseLongValue(codec: Base64Codec, text: String): ByteArray = codec.decode(text)

        /** Byte-string step (stand-in): the text's own UTF-8 bytes. */
        @JvmStatic
        fun toByteString(companion: ByteString.Companion, text: String): ByteString = text.encodeUtf8()

        @JvmStatic
        fun newString(message: String, bytes: ByteArray): String = String(bytes, Charset.defaultCharset())

        @JvmStatic
        fun bytesToString(message: String, bytes: ByteArray): String = String(bytes, Charset.defaultCharset())

        @JvmStatic
        fun decodeString(message: String, bytes: ByteArray): String = String(bytes, Charset.defaultCharset())

        @JvmStatic
        fun decodeToString(message: String, bytes: ByteArray): String = String(bytes, Charset.defaultCharset())

        @JvmStatic
        fun toDefaultString(message: String, bytes: ByteArray): String = String(bytes, Charset.defaultCharset())

        /** The number that the bytes spell (0 when they spell none: a hidden number, which the stand-in does not decode, can't be read). */
        @JvmStatic
        fun requireLong(message: String, bytes: ByteArray): Long = String(bytes, Charset.defaultCharset()).toLongOrNull() ?: 0L

        @JvmStatic
        fun readBoolean(message: String, key: ByteArray, preferences: SharedPreferences, defValue: Boolean): Boolean =
            preferences.getBoolean(String(key, Charset.defaultCharset()), defValue)

        @JvmStatic
        fun readBoolean(message: String, key: ByteArray, settings: SpSettingHelper, defValue: Boolean): Boolean =
            readBoolean(message, key, settings.sp, defValue)

        @JvmStatic
        fun getBoolean(message: String, key: ByteArray, preferences: SharedPreferences, defValue: Boolean): Boolean =
            readBoolean(message, key, preferences, defValue)

        @JvmStatic
        fun getBoolean(message: String, key: ByteArray, settings: SpSettingHelper, defValue: Boolean): Boolean =
            readBoolean(message, key, settings.sp, defValue)

        @JvmStatic
        fun getBooleanPref(message: String, key: ByteArray, preferences: SharedPreferences, defValue: Boolean): Boolean =
            readBoolean(message, key, preferences, defValue)

        @JvmStatic
        fun readString(message: String, key: ByteArray, preferences: SharedPreferences, defValue: String?): String? =
            preferences.getString(String(key, Charset.defaultCharset()), defValue)

        @JvmStatic
        fun readString(message: String, key: ByteArray, settings: SpSettingHelper, defValue: String?): String? =
            readString(message, key, settings.sp, defValue)

        @JvmStatic
        fun readString(message: String, key: ByteString, preferences: SharedPreferences, defValue: String?): String? =
            preferences.getString(key.string(Charset.defaultCharset()), defValue)

        @JvmStatic
        fun getString(message: String, key: ByteArray, preferences: SharedPreferences, defValue: String?): String? =
            readString(message, key, preferences, defValue)

        @JvmStatic
        fun getString(message: String, key: ByteArray, settings: SpSettingHelper, defValue: String?): String? =
            readString(message, key, settings.sp, defValue)

        @JvmStatic
        fun getStringPref(message: String, key: ByteArray, preferences: SharedPreferences, defValue: String?): String? =
            readString(message, key, preferences, defValue)

        /** Launches [block] in [scope] (the context and start default when null). */
        @JvmStatic
        fun launchInScope(
            context: CoroutineContext?,
            scope: CoroutineScope,
            start: CoroutineStart?,
            block: (suspend CoroutineScope.() -> Unit)?,
            mask: Int
        ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block?.invoke(this) }
    }
}
