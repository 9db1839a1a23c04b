package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.Book

/**
 * @desc ：图书详情viewModel
 */
class BookDetailViewModel(val book: Book) : SyncStateBase()
