package com.lorrovik.solnoro.viewmodel.book

/** Requests the book editor's form sends its view model (BookEditViewModel.sendEvent): the remark row's and the date row's. */
enum class BookEditor {
    ACTION_1,
    ACTION_11,
}
