/*
 * Returns, on each call, a value chosen by the kind fixed at construction: the third list element
 * as an Int, or the list size, which kind 3 raises to one when the list is empty.
 */
package androidx.compose.foundation.pager

import com.lorrovik.solnoro.ui.book.activity.BookSourceActivity

class PageCountSupplier(list: List<*>, i: Int) : () -> Any? {
    @JvmField
    val kind: Int = i

    @JvmField
    val list: List<*> = list

    override fun invoke(): Any? {
        return when (kind) {
            // Throws when the list has fewer than three items or its third item is not an Int.
            0 -> list[2] as Int
            1 -> {
                // Loads BookSourceActivity; the value itself is not used.
                BookSourceActivity.DEFAULT_INDEX
                list.size
            }
            2 -> list.size
            3 -> {
                var size = list.size
                if (size < 1) {
                    size = 1
                }
                size
            }
            4 -> list.size
            else -> list.size
        }
    }
}
