package com.lorrovik.widget.diff

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.model.vo.Chapter

/**
 * Diff of two chapter lists: the same chapter by id, the same content by title and level.
 */
class ChapterDiffCallback(private val oldList: List<MultiItemEntity>, private val newList: List<MultiItemEntity>) :
    DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        (oldList[oldItemPosition] as Chapter).id == (newList[newItemPosition] as Chapter).id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition] as Chapter
        val new = newList[newItemPosition] as Chapter
        return old.title == new.title && old.level == new.level
    }
}
