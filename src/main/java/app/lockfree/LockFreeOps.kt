/*
 * Holds small stateless helpers that act only on their receiver and arguments. Three
 * compare-and-set loops put a new reference into an atomic field or array slot, but only while
 * that slot still holds the expected reference. Other helpers join a prefix, numbers and optional
 * strings in a StringBuilder. One preset edits a boolean preference, and one derives an integer
 * from a command.
 */
package app.lockfree

import android.content.SharedPreferences
import app.book2.TagUpdateCommand
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * CAS 循环辅助函数：比较并交换失败时，只要字段仍是期望值就重试，否则返回失败。
 */
object LockFreeOps {

    @JvmStatic
    fun AtomicReferenceFieldUpdater<Any, Any?>.casClearIfEquals(
        owner: Any, expect: Any?,
    ): Boolean {
        // Compares by identity like compareAndSet and returns false once the field holds another
        // reference.
        while (true) {
            if (compareAndSet(owner, expect, null)) return true
            if (get(owner) !== expect) return false
        }
    }

    @JvmStatic
    fun AtomicReferenceArray<Any?>.casArrayIfEquals(
        index: Int, expect: Any?, update: Any?,
    ): Boolean {
        while (true) {
            if (compareAndSet(index, expect, update)) return true
            if (get(index) !== expect) return false
        }
    }

    @JvmStatic
    fun AtomicReferenceArray<Any?>.casArrayIfNull(
        index: Int, update: Any?,
    ): Boolean {
        while (true) {
            if (compareAndSet(index, null, update)) return true
            if (get(index) !== null) return false
        }
    }

    @JvmStatic
    fun StringBuilder.appendFields(a: Float, aEnd: String?, b: Float, bEnd: String?) {
        append(a); append(aEnd); append(b); append(bEnd)
    }

    /**
     * A null piece is appended as the text "null", so buildWithLong("id=", null, "!", 5) gives
     * "id=5null!".
     */
    @JvmStatic
    fun buildWithLong(prefix: String, middle: String?, suffix: String?, value: Long): StringBuilder =
        StringBuilder(prefix).append(value).append(middle).append(suffix)

    @JvmStatic
    fun buildWithLongAndInt(value: Long, prefix: String, count: Int, middle: String?): StringBuilder =
        StringBuilder(prefix).append(value).append(middle).append(count)

    @JvmStatic
    fun buildWithInt(value: Int, prefix: String, first: String?, second: String?, third: String?): StringBuilder =
        StringBuilder(prefix).append(value).append(first).append(second).append(third)

    /**
     * Only stages the value, so the caller must apply or commit the returned editor.
     */
    @JvmStatic
    fun SharedPreferences.editBoolean(expression: String, key: String?, value: Boolean): SharedPreferences.Editor =
        edit().apply { putBoolean(key, value) }

    /**
     * Int arithmetic wraps on overflow; for a hash of 3, key 2 and index 4 the result is 20.
     */
    @JvmStatic
    fun specOf(value: TagUpdateCommand, key: Int, index: Int): Int =
        (value.hashCode() + key) * index
}
