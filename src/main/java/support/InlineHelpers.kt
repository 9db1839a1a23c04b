package support

import android.content.SharedPreferences
import app.livedata.factories.PreferenceStore
import codec.Base64Codec
import com.lorrovik.common.helper.setting.SpSettingHelper
import java.nio.charset.Charset
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Helper steps of the hidden-string codec (stand-in, see [Base64Codec]): nothing is decoded. A step that turns hex
 * digits into a byte gives the character's own code; a decoding step hands back the text's UTF-8 bytes. The
 * preference reads, number parse and launch are ordinary code.
 */
object InlineHelpers {
    @JvmStatic
    fun hexPair(text: String, index: Int, offset: Int, radix: Int, checkRadix: Int, high: Int): Int =
        high + text[index + offset].code

    @JvmStatic
    fun hexDigitAt(index: Int, radix: Int, checkRadix: Int, text: String): Int = text[index].code

    @JvmStatic
    fun decode(codec: Base64Codec, text: String): ByteArray = codec.decode(text)

    /** The number that the bytes spell (0 when they spell none: a hidden number, which the stand-in does not decode, can't be read). */
    @JvmStatic
    fun parseLong(message: String, bytes: ByteArray): Long = String(bytes, Charset.defaultCharset()).toLongOrNull() ?: 0L

    /** Launches [block] in [scope] (the context and start default when null). */
    @JvmStatic
    fun launchTask(
        context: CoroutineContext?,
        scope: CoroutineScope,
        start: CoroutineStart?,
        block: (suspend CoroutineScope.() -> Unit)?,
        mask: Int
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block?.invoke(this) }

    @JvmStatic
    fun parseLowNibble(text: String, index: Int, offset: Int, radix: Int, checkRadix: Int, high: Int): Int =
        high + text[index + offset].code

    @JvmStatic
    fun parseHighNibble(index: Int, radix: Int, checkRadix: Int, text: String): Int = text[index].code

    @JvmStatic
    fun prepareKey(codec: Base64Codec, text: String): ByteArray = codec.decode(text)

    @JvmStatic
    fun readStoredString(message: String, key: ByteArray, preferences: SharedPreferences, defValue: String?): String? =
        preferences.getString(String(key, Charset.defaultCharset()), defValue)

    @JvmStatic
    fun readStoredString(message: String, key: ByteArray, settings: SpSettingHelper, defValue: String?): String? =
        readStoredString(message, key, settings.sp, defValue)

    @JvmStatic
    fun readStoredString(message: String, key: ByteArray, store: PreferenceStore, defValue: String?): String? =
        readStoredString(message, key, store.prefs, defValue)
}
