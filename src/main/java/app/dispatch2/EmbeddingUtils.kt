/*
 * Static helpers, each callable from Java through @JvmStatic, that do one small step each: joining
 * strings and numbers in fixed orders, mixing hash and arithmetic values, and releasing resources
 * by type. No method keeps state, so calls do not affect each other. Methods that take a
 * StringBuilder change the caller's builder, so a text can be built in pieces: builderOf then
 * finish, or appendStart, appendMiddle and appendEnd in that order.
 */
package app.dispatch2

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.net.Uri

public object EmbeddingUtils {
    @JvmStatic
    public fun concat(s1: String, s2: String): String = s1 + s2
    /** A value class's toString, as its compiled form builds it: the prefix, the value, the suffix (ToastRes). */
    @JvmStatic
    public fun formatToString(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
    @JvmStatic
    public fun isPublicMethod(method: java.lang.reflect.Method): Boolean =
        java.lang.reflect.Modifier.isPublic(method.modifiers)
    /**
     * Wraps the two values in a Kotlin Pair and adds it to the caller's list; snd may be null.
     */
    @JvmStatic
    public fun addPair(fst: String, snd: Any?, list: java.util.ArrayList<Any>) {
        list.add(Pair(fst, snd));
    }
    /**
     * Picks the release step by runtime type, checking branches top to bottom so the first match
     * wins; a null argument matches no branch and ends in IllegalArgumentException.
     */
    @JvmStatic
    public fun closeResource(closeable: AutoCloseable?) {
        when (closeable) {
            is AutoCloseable -> closeable.close()
            is java.util.concurrent.ExecutorService -> {
                val service = closeable as java.util.concurrent.ExecutorService
                // The shared common pool is never shut down, and a service that has already
                // terminated is left alone.
                if (service !== java.util.concurrent.ForkJoinPool.commonPool() && !service.isTerminated) {
                    service.shutdown()
                    var interrupted = false
                    // Repeats until awaitTermination reports true; each wait lasts at most one
                    // day, so a slow task only costs another pass.
                    while (true) {
                        try {
                            val terminated = service.awaitTermination(
                                1, java.util.concurrent.TimeUnit.DAYS
                            )
                            if (terminated) {
                                break
                            }
                        } catch (_: InterruptedException) {
                            // Only the first interrupt escalates to shutdownNow; later interrupts
                            // just keep waiting.
                            if (!interrupted) {
                                service.shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    // The loop caught the interrupt, so the thread's interrupt flag is set again
                    // for callers to see.
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            is TypedArray -> closeable.recycle()
            is MediaMetadataRetriever -> closeable.release()
            is MediaDrm -> closeable.release()
            else -> throw IllegalArgumentException()
        }
    }
    /**
     * Unpacks value (a float in its low 32 bits), multiplies by scale, then repacks the product
     * together with offset (the high bits), as a packed text unit is scaled.
     */
    @JvmStatic
    public fun scale(scale: Float, value: Long, offset: Long): Long =
        offset or (java.lang.Float.floatToRawIntBits(
            Float.fromBits(value.toInt()) * scale
        ).toLong() and 0xFFFFFFFFL)
    /**
     * Calls NodeCalls.set on valueBlock with typeKey and updateBlock, then NodeCalls.init on
     * applierBlock with applierParam, always in that order.
     */
    @JvmStatic
    public fun emitNode(
        typeKey: Int,
        valueBlock: androidx.compose.runtime.Composer,
        updateBlock: Function2<*, *, *>,
        applierBlock: androidx.compose.runtime.Composer,
        applierParam: Function1<*, *>
    ) {
        app.compose.internal.NodeCalls.set(valueBlock, typeKey, updateBlock)
        app.compose.internal.NodeCalls.init(applierBlock, applierParam)
    }
    /**
     * Writes into the caller's builder and returns nothing, so the caller reads the result there;
     * for example 3, "x", 4, ";" adds "3x4;".
     */
    @JvmStatic
    public fun appendParts(
        firstPart: Int,
        secondPart: Int,
        delimiterA: String,
        delimiterB: String,
        builder: StringBuilder
    ) {
        builder.append(firstPart)
        builder.append(delimiterA)
        builder.append(secondPart)
        builder.append(delimiterB)
    }

    /**
     * A null secondPart is appended as the text "null", as StringBuilder does for null strings.
     */
    @JvmStatic
    public fun newBuilder5(
        initial: String,
        secondPart: String?,
        secondDelim: String,
        thirdPart: String,
        thirdDelim: String
    ): StringBuilder =
        StringBuilder(initial).append(secondPart)
            .append(secondDelim).append(thirdPart).append(thirdDelim)

    /**
     * Output order differs from parameter order: secondPart, thirdDelim, secondDelim, initial,
     * thirdPart; for example ("a", "-", "z", 1, 2) gives "a1-2z".
     */
    @JvmStatic
    public fun newBuilderMixed(
        secondPart: String?,
        secondDelim: String,
        thirdPart: String,
        thirdDelim: Int,
        initial: Int
    ): StringBuilder =
        StringBuilder(secondPart).append(thirdDelim).append(secondDelim)
            .append(initial).append(thirdPart)

    @JvmStatic
    public fun newBuilder3(
        start: String?,
        middle: String,
        end: String
    ): StringBuilder =
        StringBuilder(start).append(middle).append(end)

    /**
     * Appends to the caller's builder and returns its whole text, so earlier content stays in
     * front and the builder keeps the new pieces afterwards.
     */
    @JvmStatic
    public fun appendAll4(
        builder: StringBuilder,
        first: String,
        second: String,
        third: String,
        fourth: String
    ): String =
        builder.apply {
            append(first)
            append(second)
            append(third)
            append(fourth)
        }.toString()

    @JvmStatic
    public fun appendAll2(
        builder: StringBuilder,
        first: String,
        second: String
    ): String =
        builder.apply {
            append(first)
            append(second)
        }.toString()

    @JvmStatic
    public fun appendIntStr(
        builder: StringBuilder,
        number: Int,
        suffix: String
    ): String =
        builder.apply {
            append(number)
            append(suffix)
        }.toString()

    /**
     * flag is written as "true" or "false" before the suffix.
     */
    @JvmStatic
    public fun appendBoolStr(
        suffix: String,
        builder: StringBuilder,
        flag: Boolean
    ): String =
        builder.apply {
            append(flag)
            append(suffix)
        }.toString()

    @JvmStatic
    public fun concat5(
        first: String,
        second: String,
        third: String,
        fourth: String,
        fifth: String
    ): String =
        StringBuilder(first).append(second).append(third)
            .append(fourth).append(fifth).toString()

    /**
     * Adds before scaling, then rounds half up: (1.0 + 0.25) * 2.0 = 2.5 gives 3.
     */
    @JvmStatic
    public fun roundScaledSum(base: Float, increment: Float, scale: Float): Int =
        Math.round((base + increment) * scale)

    /**
     * Plain Int arithmetic that wraps on overflow; (2, 3, 4, 5) gives 2*3 + 4 + 5 = 15.
     */
    @JvmStatic
    public fun mixInts(prefix: Int, factor: Int, base: Int, extra: Int): Int =
        prefix * factor + base + extra

    /**
     * Distance from start, multiplied by end, added to base; (5, 2, 10, 1) gives 1 + 3*10 = 31.
     */
    @JvmStatic
    public fun scaleOffset(value: Float, start: Float, end: Float, base: Float): Float =
        base + (value - start) * end

    /**
     * Hash plus seed, times factor, wrapping on overflow; "a" hashes to 97, so seed 1 and factor
     * 31 give 98*31 = 3038.
     */
    @JvmStatic
    public fun hashStringMix(seed: Int, factor: Int, value: String): Int =
        (value.hashCode() + seed) * factor

    @JvmStatic
    public fun concat3(a: String, b: String, c: String): String =
        a + b + c

    @JvmStatic
    public fun concat2(a: String, b: String): String =
        StringBuilder(a).append(b).toString()

    /**
     * The Uri is appended through its toString.
     */
    @JvmStatic
    public fun concatUri(a: String, uri: Uri): String =
        StringBuilder(a).append(uri).toString()

    @JvmStatic
    public fun concatInt(number: Int, prefix: String, suffix: String): String =
        StringBuilder(prefix).append(number).append(suffix).toString()

    /**
     * suffix goes first and number after, so (7, "n=") gives "n=7".
     */
    @JvmStatic
    public fun concatPrefixInt(number: Int, suffix: String): String =
        StringBuilder(suffix).append(number).toString()

    /**
     * Returns the builder's whole text, including anything already in it before a, prefix, b and
     * suffix.
     */
    @JvmStatic
    public fun appendIntsAndStrings(
        a: Int,
        b: Int,
        prefix: String,
        suffix: String,
        builder: StringBuilder
    ): String {
        builder.append(a).append(prefix)
        builder.append(b).append(suffix)
        return builder.toString()
    }

    /**
     * The text starts with s1. ActivityStackController passes (8, version, ...), so version 5
     * gives "This API requires extension version 8, but the device is on 5".
     */
    @JvmStatic
    public fun concatInts2(
        first: Int,
        second: Int,
        s1: String,
        s2: String
    ): String =
        StringBuilder(s1).append(first).append(s2).append(second).toString()

    /**
     * A Set's hashCode is the sum of its element hashes, so equal sets give equal results whatever
     * their order.
     */
    @JvmStatic
    public fun hashSetMix(set: Set<*>, step: Int, base: Int): Int =
        (set.hashCode() + step) * base

    /**
     * offset counts back from the end, with 1 as the last element: size 5 and offset 1 read index
     * 4. Offset 0, or an offset above size, throws IndexOutOfBoundsException.
     */
    @JvmStatic
    public fun listFromEnd(list: java.util.ArrayList<Any>, offset: Int): Any =
        list[list.size - offset]

    /**
     * Reads the class of one element, then returns a ClassCastException with no message, which the
     * caller must throw. An empty iterator throws NoSuchElementException first, and a null element
     * throws NullPointerException first.
     */
    @JvmStatic
    public fun castFailure(iterator: Iterator<*>): ClassCastException {
        iterator.next()!!.javaClass
        return ClassCastException()
    }

    /** The start of a data class's text: its five pieces in order (RatingPreviewSpec.toString). */
    @JvmStatic
    public fun builderOf(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)

    /** The end of a data class's text: its last value and the closing piece. */
    @JvmStatic
    public fun finish(builder: StringBuilder, value: String?, end: String?): String = builder.append(value).append(end).toString()

    /** The text's first two labelled values, then the third label (NumericTextMonthStats.toString). */
    @JvmStatic
    public fun appendStart(first: String?, second: String?, third: String?, firstValue: Int, secondValue: Int): StringBuilder =
        StringBuilder().append(first).append(firstValue).append(second).append(secondValue).append(third)

    /** The next two values, each followed by the label after it. */
    @JvmStatic
    public fun appendMiddle(value: Int, nextValue: Int, label: String?, nextLabel: String?, builder: StringBuilder) {
        builder.append(value).append(label).append(nextValue).append(nextLabel)
    }

    /** The last value and the closing piece. */
    @JvmStatic
    public fun appendEnd(builder: StringBuilder, value: Int, end: String?): String = builder.append(value).append(end).toString()
}
