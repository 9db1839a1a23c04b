package diff

import androidx.recyclerview.widget.DiffUtil
import com.lorrovik.common.model.vo.Category

/**
 * Compares the category manager's shown list with the list the presenter posted: the same id is
 * the same item, and equal contents are equal toString outputs (every field Category keeps).
 */
class CategoryDiffCallback(
    val oldList: List<Any?>,
    val newList: List<Any?>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        (oldList[oldItemPosition] as Category).id == (newList[newItemPosition] as Category).id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].toString() == newList[newItemPosition].toString()
}
