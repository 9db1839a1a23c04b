package diff

import androidx.recyclerview.widget.DiffUtil
import com.lorrovik.common.model.vo.Bookshelf

/** The source list's changes: rows are the same source by id; a row changes with its name, count or the search keyword. */
class SourceDiffCallback(
    private val oldList: List<Bookshelf>,
    private val newList: List<Bookshelf>,
    private val oldKeyword: String,
    private val newKeyword: String
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size
    override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = oldList[oldPosition].id == newList[newPosition].id
    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        val old = oldList[oldPosition]
        val new = newList[newPosition]
        return old.name == new.name && old.bookCount == new.bookCount && oldKeyword == newKeyword
    }
}
