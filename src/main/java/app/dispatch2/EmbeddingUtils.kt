package app.dispatch2

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.net.Uri
import app.network2.StringResources

public object EmbeddingUtils {
    public fun concat(s1: String, s2: String): String = s1 + s2
    public fun isPublicMethod(method: java.lang.reflect.Method): Boolean =
        java.lang.reflect.Modifier.isPublic(method.modifiers)
    public fun addPair(fst: String, snd: Any?, list: java.util.ArrayList<Any>) {
        list.add(Pair(fst, snd));
    }
    /**
     * Releases by runtime type. Null, or a type no branch matches, ends in
     * IllegalArgumentException.
     */
    public fun closeResource(closeable: AutoCloseable?) {
        when (closeable) {
            is AutoCloseable -> closeable.close()
            is java.util.concurrent.ExecutorService -> {
                val service = closeable as java.util.concurrent.ExecutorService
                // The common pool is never shut down, and an already terminated service is left
                // alone.
                if (service !== java.util.concurrent.ForkJoinPool.commonPool() && !service.isTerminated) {
                    service.shutdown()
                    var interrupted = false
                    // Waits until termination; one day only bounds each single wait, and the loop
                    // retries.
                    while (true) {
                        try {
                            val terminated = service.awaitTermination(
                                1, java.util.concurrent.TimeUnit.DAYS
                            )
                            if (terminated) {
                                break
                            }
                        } catch (_: InterruptedException) {
                            // Only the first interrupt escalates to shutdownNow; later ones just
                            // keep waiting.
                            if (!interrupted) {
                                service.shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    // Restores the interrupt flag that the catch cleared, so callers still see it.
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
     * Unpacks value, multiplies by scale, then repacks the product together with offset.
     */
    public fun scaleLong(scale: Float, value: Long, offset: Long): Long =
        StringResources.getTextUnit(
            java.lang.Float.intBitsToFloat(value.toInt()) * scale,
            offset
        )
    public fun emitNode(
        typeKey: Int,
        valueBlock: androidx.compose.runtime.Composer,
        updateBlock: Any,
        applierBlock: androidx.compose.runtime.Composer,
        applierParam: Any
    ) {
        app.compose.internal.NodeCalls.set(valueBlock, typeKey, updateBlock)
        app.compose.internal.NodeCalls.init(applierBlock, applierParam)
    }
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
     * A null secondPart is appended as the text "null"; initial must not be null.
     */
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
     * Output order differs from parameter order: ("a", "-", "z", 1, 2) gives "a1-2z". A null
     * secondPart makes the constructor throw NullPointerException.
     */
    public fun newBuilderMixed(
        secondPart: String?,
        secondDelim: String,
        thirdPart: String,
        thirdDelim: Int,
        initial: Int
    ): StringBuilder =
        StringBuilder(secondPart).append(thirdDelim).append(secondDelim)
            .append(initial).append(thirdPart)

    public fun newBuilder3(
        start: String?,
        middle: String,
        end: String
    ): StringBuilder =
        StringBuilder(start).append(middle).append(end)

    /**
     * Mutates builder and returns its whole content, not only the four appended parts.
     */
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

    public fun appendAll2(
        builder: StringBuilder,
        first: String,
        second: String
    ): String =
        builder.apply {
            append(first)
            append(second)
        }.toString()

    public fun appendIntStr(
        builder: StringBuilder,
        number: Int,
        suffix: String
    ): String =
        builder.apply {
            append(number)
            append(suffix)
        }.toString()

    public fun appendBoolStr(
        suffix: String,
        builder: StringBuilder,
        flag: Boolean
    ): String =
        builder.apply {
            append(flag)
            append(suffix)
        }.toString()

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
     * Math.round rounds half up: (1.0 + 0.5) * 3 = 4.5 gives 5, and -4.5 gives -4.
     */
    public fun roundScaledSum(base: Float, increment: Float, scale: Float): Int =
        Math.round((base + increment) * scale)

    /**
     * Int arithmetic wraps silently on overflow; (2, 3, 4, 5) gives 15.
     */
    public fun mixInts(prefix: Int, factor: Int, base: Int, extra: Int): Int =
        prefix * factor + base + extra

    /**
     * end acts as a multiplier: (5, 2, 3, 1) gives 1 + 3 * 3 = 10.
     */
    public fun scaleOffset(value: Float, start: Float, end: Float, base: Float): Float =
        base + (value - start) * end

    public fun hashStringMix(seed: Int, factor: Int, value: String): Int =
        (value.hashCode() + seed) * factor

    public fun concat3(a: String, b: String, c: String): String =
        a + b + c

    public fun concat2(a: String, b: String): String =
        StringBuilder(a).append(b).toString()

    public fun concatUri(a: String, uri: Uri): String =
        StringBuilder(a).append(uri).toString()

    /**
     * (7, "a", "b") gives "a7b".
     */
    public fun concatInt(number: Int, prefix: String, suffix: String): String =
        StringBuilder(prefix).append(number).append(suffix).toString()

    /**
     * The string comes first despite its name: (7, "id") gives "id7".
     */
    public fun concatPrefixInt(number: Int, suffix: String): String =
        StringBuilder(suffix).append(number).toString()

    /**
     * Interleaves as a, prefix, b, suffix: (1, 2, ":", ";") gives "1:2;".
     */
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
     * (8, 7, "v", ", now ") gives "v8, now 7".
     */
    public fun concatInts2(
        first: Int,
        second: Int,
        s1: String,
        s2: String
    ): String =
        StringBuilder(s1).append(first).append(s2).append(second).toString()

    public fun hashSetMix(set: Set<*>, step: Int, base: Int): Int =
        (set.hashCode() + step) * base

    /**
     * Offset 1 returns the last element; 0, or more than size, throws IndexOutOfBoundsException.
     */
    public fun listFromEnd(list: java.util.ArrayList<Any>, offset: Int): Any =
        list[list.size - offset]

    /**
     * Consumes one element. An empty iterator throws NoSuchElementException, a null element throws
     * NullPointerException; the result is returned, not thrown.
     */
    public fun castFailure(iterator: Iterator<*>): ClassCastException {
        iterator.next()!!.javaClass
        return ClassCastException()
    }

}
