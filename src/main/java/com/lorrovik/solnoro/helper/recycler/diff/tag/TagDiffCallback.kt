package com.lorrovik.solnoro.helper.recycler.diff.tag

import androidx.recyclerview.widget.DiffUtil
import com.lorrovik.common.model.vo.Tag

/**
 * Diff of two tag lists: the same tag by id, the same content by name and checked state.
 */
class TagDiffCallback(private val oldList: List<Tag>, private val newList: List<Tag>) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return old.name == new.name && old.isChecked == new.isChecked
    }
}
