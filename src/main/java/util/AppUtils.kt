package util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import codec.Base64Codec
import java.nio.charset.Charset
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Helper steps of the hidden-string codec (stand-in, see [Base64Codec]): nothing is decoded. A step that turns hex
 * digits into a byte gives the character's own code; a decoding step hands back the text's UTF-8 bytes. The number
 * parse and launch are ordinary code.
 */
object AppUtils {
    /** When the plan editor last refreshed the premium state (elapsed realtime, ms). */
    @JvmField
    var lastSelectedId = 0L

    @JvmStatic
    fun hexByte(text: String, index: Int, offset: Int, radix: Int, checkRadix: Int, high: Int): Int =
        high + text[index + offset].code

    @JvmStatic
    fun hexDigit(index: Int, radix: Int, checkRadix: Int, text: String): Int = text[index].code

    @JvmStatic
    fun decode(codec: Base64Codec, text: String): ByteArray = codec.decode(text)

    /** The number that the bytes spell (0 when they spell none: a hidden number, which the stand-in does not decode, can't be read). */
    @JvmStatic
    fun parseLong(message: String, bytes: ByteArray): Long = String(bytes, Charset.defaultCharset()).toLongOrNull() ?: 0L

    /** A new list of [items], in their order (the book list's per-book menu rows). */
    @JvmStatic
    fun <T> newArrayList(vararg items: T): ArrayList<T> = arrayListOf(*items)

    /** Launches [block] in [scope] (the context and start default when null). */
    @JvmStatic
    fun startFloatingCheck(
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
}
