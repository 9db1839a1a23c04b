package com.lorrovik.solnoro.ui.main.fragment.book

import app.ui.book.display.model.BookDao2

class BookDisplayFragment {

    lateinit var viewModel: BookDao2


    /**
     * 关键字 setter
     */
    inner class KeywordSetter : (String) -> Unit {
        override fun invoke(keyword: String) {
            // Reads viewModel at call time; throws if it was never assigned.
            viewModel.keyword = keyword
        }
    }

}
