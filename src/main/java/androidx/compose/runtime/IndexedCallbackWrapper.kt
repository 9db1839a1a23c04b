/*
 * Wraps a one-argument callback as a function object whose invoke branches on the fixed index,
 * casts the argument to the type that branch expects, and forwards it. Index 0 scales a number
 * down by one million first. Indices 1 to 18 require a non-null callback, while 19 and above and
 * the else branch skip the call when it is null.
 */
package androidx.compose.runtime

// Dispatches a one-argument callback by call-site index. Most call sites return Unit;
// index 0 and the Boolean call sites pass the callback's result through.
class IndexedCallbackWrapper(
    @JvmField val index: Int,
    @JvmField val callback: ((Any?) -> Any?)?,
) : (Any?) -> Any? {
    /**
     * The index never changes after construction, so each instance always takes the same branch.
     * For index 0, the value 2_500_000_000 forwards 2500, and 1_999_999 forwards 1, because Long
     * division truncates. A non-Number value throws ClassCastException there.
     */
    override fun invoke(value: Any?): Any? = when (index) {
        // Converts nanoseconds to milliseconds.
        0 -> callback!!.invoke((value as Number).toLong() / 1_000_000L)
        // Branches 1 to 18 use !!, so a wrapper built with a null callback throws
        // NullPointerException here. Returning Unit discards whatever the callback produced.
        1 -> {
            // The cast targets a non-null type, so a null value or a value that is not a Bookshelf
            // throws before the callback runs.
            callback!!.invoke(value as com.lorrovik.common.model.vo.Bookshelf)
            Unit
        }
        2 -> {
            callback!!.invoke(value as com.lorrovik.common.model.vo.Bookshelf)
            Unit
        }
        3 -> {
            callback!!.invoke(value as com.lorrovik.common.model.vo.Bookshelf)
            Unit
        }
        4 -> {
            callback!!.invoke(value as com.lorrovik.common.model.vo.WeReadImportBatch)
            Unit
        }
        5 -> {
            callback!!.invoke(value as com.lorrovik.common.model.vo.ReadingSummaryItem)
            Unit
        }
        6 -> {
            callback!!.invoke(value as com.lorrovik.common.model.vo.ReadingSummaryItem)
            Unit
        }
        7 -> {
            callback!!.invoke(value as com.lorrovik.common.model.vo.ReadingSummaryItem)
            Unit
        }
        8 -> {
            callback!!.invoke(value as com.lorrovik.common.model.vo.ReadingSummaryItem)
            Unit
        }
        9 -> {
            callback!!.invoke(value as com.lorrovik.common.model.vo.ReadingSummaryItem)
            Unit
        }
        10 -> {
            callback!!.invoke(value as com.lorrovik.common.model.vo.ReadingSummaryItem)
            Unit
        }
        11 -> {
            // The callback must return a non-null Boolean. Any other result, including null, makes
            // this cast throw.
            callback!!.invoke(value as com.lorrovik.common.model.vo.ReadingSummaryItem) as Boolean
        }
        12 -> {
            callback!!.invoke(value as com.lorrovik.common.model.vo.ReadingSummaryItem)
            Unit
        }
        13 -> {
            callback!!.invoke(value as com.lorrovik.common.model.vo.ReadingSummaryItem)
            Unit
        }
        14 -> {
            callback!!.invoke(value as com.lorrovik.common.model.vo.ReadingSummaryItem)
            Unit
        }
        15 -> {
            // Same rule as index 11: a null or non-Boolean result from the callback throws here.
            callback!!.invoke(value as com.lorrovik.common.model.vo.ReadingSummaryItem) as Boolean
        }
        16 -> {
            callback!!.invoke(value as com.lorrovik.common.model.vo.ReadingSummaryItem)
            Unit
        }
        17 -> {
            callback!!.invoke(value as com.lorrovik.common.model.vo.ReadingSummaryItem)
            Unit
        }
        18 -> {
            callback!!.invoke(value as com.lorrovik.common.model.vo.ReadingSummaryItem)
            Unit
        }
        19 -> {
            // The cast runs before the null check on callback, so a wrong-typed value throws even
            // when the callback is null.
            val group = value as com.lorrovik.common.model.vo.Group
            // From index 19 on, a null callback is skipped and the branch still returns Unit.
            callback?.invoke(group)
            Unit
        }
        20 -> {
            val book = value as com.lorrovik.common.model.vo.Book
            callback?.invoke(book)
            Unit
        }
        21 -> {
            val group = value as com.lorrovik.common.model.vo.Group
            callback?.invoke(group)
            Unit
        }
        22 -> {
            val group = value as com.lorrovik.common.model.vo.Group
            callback?.invoke(group)
            Unit
        }
        23 -> {
            val book = value as com.lorrovik.common.model.vo.Book
            callback?.invoke(book)
            Unit
        }
        24 -> {
            val group = value as com.lorrovik.common.model.vo.Group
            callback?.invoke(group)
            Unit
        }
        25 -> {
            val group = value as com.lorrovik.common.model.vo.Group
            callback?.invoke(group)
            Unit
        }
        26 -> {
            val book = value as com.lorrovik.common.model.vo.Book
            callback?.invoke(book)
            Unit
        }
        else -> {
            // Any index above 26 or below 0 lands here and is treated as a Group.
            val group = value as com.lorrovik.common.model.vo.Group
            callback?.invoke(group)
            Unit
        }

    }
}
