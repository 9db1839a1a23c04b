package com.lorrovik.solnoro.ui.main.fragment.book

import com.lorrovik.common.widget.BookShelfSearchListener


/**
 * Dispatches on caseIndex; each case casts p1 to its own type, so an argument of another type
 * throws ClassCastException.
 */
internal class BookShelfFragmentLambda(private val fragment: BookShelfFragment, private val caseIndex: Int) : (Any?) -> Any?,
    BookShelfSearchListener {
    /** The shelf's search field's text (the field's listener is case 4). */
    override fun invoke(text: String) {
        invoke(text as Any?)
    }

    /** The field's clear button: the text is emptied, which the field reports as an empty search. */
    override fun clearEditTextContent() {
        fragment.binding.searchField.editText.text.clear()
    }

    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            4 -> {
                p1 as String
                BookShelfFragment.BOOK_TYPES
                fragment.homeViewModel.searchKeyword.postValue(p1)
                Unit
            }
            else -> throw IllegalArgumentException("No action $caseIndex")
        }
    }
}
