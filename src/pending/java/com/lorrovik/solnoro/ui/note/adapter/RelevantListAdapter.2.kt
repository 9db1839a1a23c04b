/*
 * Binds CollectionBookViewModel entries in a multi-type RecyclerView adapter, routing both convert
 * overloads into bindItem; CsvFileWriter hooks run when the adapter attaches and when holders
 * detach.
 */
package com.lorrovik.solnoro.ui.note.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.base.adapter.MyBaseMultiItemQuickAdapter
import common.utils.CsvFileWriter

/**
 * @desc 笔记详情页面相关书籍列表
 */
class RelevantListAdapter : MyBaseMultiItemQuickAdapter<CollectionBookViewModel, BaseViewHolder>(
    itemViewTypeRelevantBook
) {

     companion object{
        /**
         * Int.MIN_VALUE keeps the header type apart from the book and note types 0 and 1.
         */
        private const val itemViewTypeRelevantNoteHeader = Int.MIN_VALUE
        private const val itemViewTypeRelevantBook = 0
        private const val itemViewTypeRelevantNote = 1
    }

    /**
     * The unchecked cast means every entity passed here must be a CollectionBookViewModel.
     */
    override fun convert(holder: BaseViewHolder, entity: MultiItemEntity) {
        bindItem(holder, entity as CollectionBookViewModel)

    }


    override fun convert(holder: BaseViewHolder, item: CollectionBookViewModel) {
        bindItem(holder, item)
    }





    /**
     * Both CsvFileWriter calls run before the base detach handling.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        CsvFileWriter.configureHolder(holder, this, 2)
        CsvFileWriter.configureHolder(holder, this, 3)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        CsvFileWriter.setup(recyclerView, this, 1)
        super.onAttachedToRecyclerView(recyclerView)
    }


}
