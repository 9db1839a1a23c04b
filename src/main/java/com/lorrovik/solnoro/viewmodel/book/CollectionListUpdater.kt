/*
 * Replaces the view model's bookItems with the given collections and then publishes the result to
 * bookLiveData.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.Collection2

class CollectionListUpdater(private val viewModel: BookCollectionViewModel) : kotlin.jvm.functions.Function1<List<Collection2>, Unit> {
    override fun invoke(books: List<Collection2>) {
        // 更新图书集合数据
        viewModel.bookItems.apply {
            clear()
            addAll(books)
        }
        // toList publishes a new list, so later clears of bookItems do not change the value
        // observers already received.
        viewModel.bookLiveData.value = viewModel.bookItems.toList()
    }
}
