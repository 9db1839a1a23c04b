package androidx.collection

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/**
 * Outlined hash and string-building steps that data classes and query builders call from their
 * hashCode, toString and SQL code. The StringBuilder steps shared with [HashAccumulator] go through it.
 */
object Wwwwwwwwwwwwwwwwwwwwww {
    /** Appends four pieces to [builder] in order. */
    @JvmStatic
    fun Wwwwwwwww(builder: StringBuilder, first: String, second: String, third: String, fourth: String) =
        HashAccumulator.appendFilter(builder, first, second, third, fourth)

    @JvmStatic
    fun Wwwwwwwwwwwwwwww(text: String): StringBuilder = HashAccumulator.start(text)

    /** `prefix + value + separator`, left open for the caller to append the rest. */
    @JvmStatic
    fun Wwwwwwwwwwwwwwwww(value: Long, prefix: String?, separator: String?): StringBuilder =
        StringBuilder().append(prefix).append(value).append(separator)

    @JvmStatic
    fun Wwwwwwwwwwwwwwwwwwww(builder: StringBuilder, value: Int, last: Char): String = builder.append(value).append(last).toString()

    @JvmStatic
    fun Wwwwwwwwwwwwwwwwwwwwww(a: String?, b: String?, c: String?, d: String?): String = a + b + c + d

    @JvmStatic
    fun Wwwwwwwwwwwwwwwwwwwwwww(a: String?, b: String?, c: String?): String = a + b + c

    /** `prefix + value`. */
    @JvmStatic
    fun Wwwwwwwwwwwwwwwwwwwwwwwww(value: Long, prefix: String?): String = prefix + value

    /** One hash step for a Long field: `(hash + value.hashCode()) * factor`. */
    @JvmStatic
    fun Wwwwwwwwwwwwwwwwwwwwwwwwwwww(hash: Int, value: Long, factor: Int): Int = (hash + value.hashCode()) * factor

    /** One hash step for a Boolean field: `(hash + value.hashCode()) * factor`. */
    @JvmStatic
    fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor

    /** One hash step for an Int field: `(hash + value) * factor`. */
    @JvmStatic
    fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(value: Int, hash: Int, factor: Int): Int = (hash + value) * factor

    /** One hash step for a Float field: `(hash + value.hashCode()) * factor`. */
    @JvmStatic
    fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(hash: Int, value: Float, factor: Int): Int = (hash + value.hashCode()) * factor

    /**
     * Closes three open parts of a composition in order: a node where the flag is true, a replace group
     * where it is false.
     */
    @JvmStatic
    fun Wwwwwwwwww(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (node in booleanArrayOf(first, second, third)) {
            if (node) composer.endNode() else composer.endReplaceGroup()
        }
    }

    /** A new interaction source, remembered in the composer's current slot. */
    @JvmStatic
    fun Wwwwwwwwwwwwwwwwwwwwwwwwwww(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }
}
