package com.lorrovik.solnoro.viewmodel.book

/** A request the book editor's form sends its view model (BookEditViewModel.sendEvent): the source row's. */
enum class BookEditEvent {
    ACTION_7,
}
