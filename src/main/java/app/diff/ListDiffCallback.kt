/*
 * Compares an old and a new list for RecyclerView's DiffUtil. Mode 0 treats both lists as Book
 * items and any other mode as Collection2 items. Items count as the same when their ids match, and
 * as unchanged when their toString output is equal.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Collection2

class ListDiffCallback(
        val oldList: ArrayList<out Any>,
        val newList: List<Any>,
        val mode: Int) : DiffUtil.Callback() {

    /**
     * Each element is cast to the type the mode selects, so an element of any other type throws
     * ClassCastException.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return when (mode) {
            0 -> {
                val oldBook = oldList[oldItemPosition] as Book
                val newBook = newList[newItemPosition] as Book
                return oldBook.id == newBook.id
            }
            else -> {
                val oldCollection = oldList[oldItemPosition] as Collection2
                val newCollection = newList[newItemPosition] as Collection2
                return oldCollection.id == newCollection.id
            }
        }
    }

    override fun getOldListSize(): Int {
        return when (mode) {
            0 -> {
                oldList.size
            }
            else -> {
                oldList.size

            }
        }
    }

    override fun getNewListSize(): Int {
        return when (mode) {
            0 -> {
                newList.size
            }
            else -> {
                newList.size

            }
        }
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted. A field that toString
     * leaves out never registers as a change.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return when (mode) {
            0 -> {
                val oldBook = oldList[oldItemPosition] as Book
                val newBook = newList[newItemPosition] as Book
                return newBook.toString() == oldBook.toString()
            }
            else -> {
                val oldCollection = oldList[oldItemPosition] as Collection2
                val newCollection = newList[newItemPosition] as Collection2
                return oldCollection.toString() == newCollection.toString()
            }
        }
    }
}
