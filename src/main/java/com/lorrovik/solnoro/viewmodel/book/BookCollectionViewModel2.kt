package com.lorrovik.solnoro.viewmodel.book

import androidx.lifecycle.ViewModel
import com.lorrovik.common.model.vo.CollectionBook
import notes.model.TransferState2 as TransferState

class BookCollectionViewModel2 : ViewModel() {

    /**
     * Must be assigned before first read, or access throws UninitializedPropertyAccessException.
     */
    lateinit var collectionBook: CollectionBook

    /**
     * 数据是否已收藏
     */
    var collected = false

    /** The cropped cover last picked (its local file), which uploads as the book's cover. */
    var coverPath = ""

    /**
     * Starts as WAITING until changed.
     */
    var loadState = TransferState.WAITING

    /**
     * 收藏内容搜索关键字
     */
    var keyword = ""
    var sourceKeyword = ""

}
