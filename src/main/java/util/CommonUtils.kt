package util

import android.content.SharedPreferences
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import androidx.palette.graphics.Palette
import app.color.BookCoverColorScheme
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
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
object CommonUtils {
    /**
     * The colour scheme of a book's cover: the palette's dominant colour as the seed, its vibrant (else muted)
     * colour as the alternate and accent, its dark muted colour as the background. Without a palette, or
     * with an empty one, the seed is a hue taken from [fallbackSeed]'s hash.
     */
    @JvmStatic
    fun buildColorScheme(palette: Palette?, fallbackSeed: String): BookCoverColorScheme {
        val dominant = palette?.dominantSwatch?.rgb
        val seedColor = dominant ?: Color.HSVToColor(
            floatArrayOf(Math.floorMod(fallbackSeed.hashCode(), 360).toFloat(), 0.45f, 0.70f)
        )
        val alternateColor = palette?.vibrantSwatch?.rgb ?: palette?.mutedSwatch?.rgb ?: seedColor
        val backgroundColor = palette?.darkMutedSwatch?.rgb
            ?: ColorUtils.blendARGB(seedColor, Color.BLACK, 0.35f)
        return BookCoverColorScheme(
            seedColor = seedColor,
            backgroundColor = backgroundColor,
            colorSource = if (dominant != null) BookCoverColorScheme.Source.COVER else BookCoverColorScheme.Source.FALLBACK,
            alternateColor = alternateColor,
            accentColor = alternateColor,
        )
    }

    @JvmStatic
    fun combineHexDigit(text: String, index: Int, offset: Int, radix: Int, checkRadix: Int, high: Int): Int =
        high + text[index + offset].code

    @JvmStatic
    fun hexDigitAt(index: Int, radix: Int, checkRadix: Int, text: String): Int = text[index].code

    @JvmStatic
    fun addDigitAt(text: String, index: Int, offset: Int, radix: Int, checkRadix: Int, high: Int): Int =
        high + text[index + offset].code

    @JvmStatic
    fun digitAt(index: Int, radix: Int, checkRadix: Int, text: String): Int = text[index].code

    @JvmStatic
    fun decodeHexByte(text: String, index: Int, offset: Int, radix: Int, checkRadix: Int, high: Int): Int =
        high + text[index + offset].code

    @JvmStatic
    fun decodeHexDigit(index: Int, radix: Int, checkRadix: Int, text: String): Int = text[index].code

    @JvmStatic
    fun decodeBase64(codec: Base64Codec, text: String): ByteArray = codec.decode(text)

    @JvmStatic
    fun putStringPreference(codec: Base64Codec, text: String): ByteArray = codec.decode(text)

    @JvmStatic
    fun parsePeriod(codec: Base64Codec, text: String): ByteArray = codec.decode(text)

    /** The number that the bytes spell (0 when they spell none: a hidden number, which the stand-in does not decode, can't be read). */
    @JvmStatic
    fun decodeToLong(message: String, bytes: ByteArray): Long = String(bytes, Charset.defaultCharset()).toLongOrNull() ?: 0L

    /** The number that the bytes spell (0 when they spell none: a hidden number, which the stand-in does not decode, can't be read). */
    @JvmStatic
    fun toLongValue(message: String, bytes: ByteArray): Long = String(bytes, Charset.defaultCharset()).toLongOrNull() ?: 0L

    @JvmStatic
    fun getBooleanPreference(message: String, key: ByteArray, preferences: SharedPreferences, defValue: Boolean): Boolean =
        preferences.getBoolean(String(key, Charset.defaultCharset()), defValue)

    @JvmStatic
    fun getBooleanPreference(message: String, key: ByteArray, settings: SpSettingHelper, defValue: Boolean): Boolean =
        getBooleanPreference(message, key, settings.sp, defValue)

    /** Launches [block] in [scope] (the context and start default when null). */
    @JvmStatic
    fun launchInScope(
        context: CoroutineContext?,
        scope: CoroutineScope,
        start: CoroutineStart?,
        block: (suspend CoroutineScope.() -> Unit)?,
        mask: Int
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block?.invoke(this) }


    /** Removes [fragment] from [fragmentManager], at once when [now], allowing state loss when [allowStateLoss]. */
    @JvmStatic
    fun removeFragment(fragmentManager: FragmentManager, fragment: Fragment, allowStateLoss: Boolean, now: Boolean) {
        val transaction = fragmentManager.beginTransaction().remove(fragment)
        when {
            now && allowStateLoss -> transaction.commitNowAllowingStateLoss()
            now -> transaction.commitNow()
            allowStateLoss -> transaction.commitAllowingStateLoss()
            else -> transaction.commit()
        }
    }

    // The DAOs' outlined query steps (ReadDurationDao, TagBookDao).

    /** Appends one "?" per element of [list] and then [suffix]; [message] names the step only. */
    @JvmStatic
    fun buildQueryWithPlaceholders(list: List<*>, builder: StringBuilder, suffix: String, message: String): String =
        StringOutlines.appendPlaceholders(list, builder, suffix, message)

    @JvmStatic
    fun concat(text: String, value: Any?): String = text + value

    /** The editors' OCR action: opens the OCR camera (after asking for the camera permission). */
    fun startCameraCoroutine(activity: androidx.fragment.app.FragmentActivity) {
        com.lorrovik.solnoro.ui.camera.activity.showUseTipCoroutine(activity)
    }
}
