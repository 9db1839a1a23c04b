/*
 * Builds small strings by appending the given values to a caller-owned StringBuilder in a fixed
 * order, some helpers then returning its full contents, and also offers a regex search with a
 * default-mask start index and a routine that releases a resource by its runtime type. The helpers
 * share no state, so builders passed in are changed in place and keep any earlier text.
 */
package app.util

import android.content.res.TypedArray
import android.database.Cursor
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import app.compose.internal.ColorCalls
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

object BuilderUtils{
    // bit 2 of the default mask means the start index falls back to 0
    fun findDefault(s: String, s2: String, i: Int, i2: Int, obj: Any?): MatchResult? =
        Regex(pattern = s).find(s2, if ((i2 and 2) != 0) 0 else i)
    fun concatToBuilder(s: String, s2: String): StringBuilder = StringBuilder().append(s).append(s2)
    fun closeQuietly(cursor: Cursor) {
        if (cursor is AutoCloseable) {
            (cursor as AutoCloseable).close()
        } else if (cursor is ExecutorService) {
            val commonPool = cursor as ExecutorService
            // The shared common pool is skipped, and an already terminated pool needs no shutdown.
            if (commonPool !== ForkJoinPool.commonPool() && !commonPool.isTerminated()) {
                commonPool.shutdown()
                var interrupted = false
                // The loop repeats until the pool is terminated, so even a one-day timeout only
                // starts another wait.
                while (!commonPool.isTerminated()) {
                    try {
                        commonPool.awaitTermination(1L, TimeUnit.DAYS)
                    } catch (unused: InterruptedException) {
                        // Only the first interrupt escalates to shutdownNow; later interrupts just
                        // keep waiting.
                        if (!interrupted) {
                            commonPool.shutdownNow()
                            interrupted = true
                        }
                    }
                }
                // Restores the interrupt status that the catch block swallowed, so callers can
                // still see it.
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        } else if (cursor is TypedArray) {
            (cursor as TypedArray).recycle()
        } else if (cursor is MediaMetadataRetriever) {
            (cursor as MediaMetadataRetriever).release()
        } else {
            // MediaDrm is final and unrelated to Cursor, so the check goes through Any
            if ((cursor as Any) !is MediaDrm) {
                // Any other runtime type is rejected, so callers must pass one of the handled
                // kinds.
                throw IllegalArgumentException()
            }
            ((cursor as Any) as MediaDrm).release()
        }
    }
    fun appendAll(sb: StringBuilder, s: String, s2: String, s3: String) {
        sb.append(s)
        sb.append(s2)
        sb.append(s3)
    }
    @JvmStatic
    fun appendIntPair(i: Int, i2: Int, s: String, s2: String, sb: StringBuilder) {
        sb.append(s)
        sb.append(i)
        sb.append(s2)
        sb.append(i2)
    }
    fun appendLongWithSuffix(sb: StringBuilder, s: String, j: Long) {
        sb.append(ColorCalls.text(j))
        sb.append(s)
    }
    fun sumOfFour(i: Int, i2: Int, i3: Int, i4: Int): Int = i.plus(i2).plus(i3).plus(i4)
    fun appendFloatWithSuffix(f: Float, s: String, sb: StringBuilder) {
        sb.append(f)
        sb.append(s)
    }
    /**
     * Drops i2 characters from the start and i from the end; trimEnds(1, 2, "abcdef") takes
     * substring(2, 5), giving "cde", and throws when i plus i2 exceeds the length.
     */
    fun trimEnds(i: Int, i2: Int, s: String): String = s.substring(i2, s.length - i)
    /**
     * The returned string includes any text the builder held before this call.
     */
    fun appendBoolCharToString(sb: StringBuilder, z: Boolean, c: Char): String {
        sb.append(z)
        sb.append(c)
        return sb.toString()
    }
    fun appendListToString(sb: StringBuilder, obj: List<*>, s: String): String {
        sb.append(obj)
        sb.append(s)
        return sb.toString()
    }
    fun appendLongToString(sb: StringBuilder, s: String, j: Long): String {
        sb.append(j)
        sb.append(s)
        return sb.toString()
    }
    fun appendFloatCharToString(sb: StringBuilder, f: Float, c: Char): String {
        sb.append(f)
        sb.append(c)
        return sb.toString()
    }
    fun concatFour(s: String, s2: String, s3: String, s4: String): String {
        return s.plus(s2).plus(s3).plus(s4)
    }
    fun appendLongCharToString(sb: StringBuilder, j: Long, c: Char): String {
        sb.append(j)
        sb.append(c)
        return sb.toString()
    }
    fun appendLongBetween(j: Long, s: String, s2: String, sb: StringBuilder): String {
        sb.append(s)
        sb.append(j)
        sb.append(s2)
        return sb.toString()
    }
    fun appendFloatBetween(f: Float, s: String, sb: StringBuilder): String {
        sb.append(f)
        sb.append(s)
        return sb.toString()
    }
    fun longWithSuffix(j: Long, s: String): String {
        return j.toString().plus(s)
    }
}
