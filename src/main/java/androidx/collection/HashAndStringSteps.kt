package androidx.collection

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/**
 * Outlined hash and string-building steps that data classes and query builders call from their
 * hashCode, toString and SQL code.
 */
object HashAndStringSteps {
    /** Appends four pieces to [builder] in order. */
    @JvmStatic
    fun appendFour(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
        builder.append(first).append(second).append(third).append(fourth)
    }

    @JvmStatic
    fun newBuilder(text: String): StringBuilder = StringBuilder(text)

    /** `prefix + value + separator`, left open for the caller to append the rest. */
    @JvmStatic
    fun startWithLong(value: Long, prefix: String?, separator: String?): StringBuilder =
        StringBuilder().append(prefix).append(value).append(separator)

    @JvmStatic
    fun finishWithInt(builder: StringBuilder, value: Int, last: Char): String = builder.append(value).append(last).toString()

    @JvmStatic
    fun concat(a: String?, b: String?, c: String?, d: String?): String = a + b + c + d

    @JvmStatic
    fun concat(a: String?, b: String?, c: String?): String = a + b + c

    /** `prefix + value`. */
    @JvmStatic
    fun concatLong(value: Long, prefix: String?): String = prefix + value

    /** One hash step for a Long field: `(hash + value.hashCode()) * factor`. */
    @JvmStatic
    fun hashLong(hash: Int, value: Long, factor: Int): Int = (hash + value.hashCode()) * factor

    /** One hash step for a Boolean field: `(hash + value.hashCode()) * factor`. */
    @JvmStatic
    fun hashBoolean(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor

    /** One hash step for an Int field: `(hash + value) * factor`. */
    @JvmStatic
    fun hashInt(value: Int, hash: Int, factor: Int): Int = (hash + value) * factor

    /** One hash step for a Float field: `(hash + value.hashCode()) * factor`. */
    @JvmStatic
    fun hashFloat(hash: Int, value: Float, factor: Int): Int = (hash + value.hashCode()) * factor

    /**
     * Closes three open parts of a composition in order: a node where the flag is true, a replace group
     * where it is false.
     */
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (node in booleanArrayOf(first, second, third)) {
            if (node) composer.endNode() else composer.endReplaceGroup()
        }
    }

    /** A new interaction source, remembered in the composer's current slot. */
    @JvmStatic
    fun newRememberedInteractionSource(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }
}
