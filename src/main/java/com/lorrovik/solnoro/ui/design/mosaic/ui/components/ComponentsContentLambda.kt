package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.data.fragment.import_note.ImportBookListFragment

/**
 * Merged two-argument callback; [case] picks the body, [first] and [second] are the values it captured.
 * 27: the import book list's edit dialog confirmed a new name (p1) and author (p2) for the book.
 */
class ComponentsContentLambda(val case: Int, val first: Any?, val second: Any?) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (case) {
            27 -> {
                val book = first as Book
                val fragment = second as ImportBookListFragment
                book.name = p1 as String
                book.author = (p2 as String?).orEmpty()
                // Setting the same list again redraws the list, as setBookList does.
                fragment.viewModel.bookListLiveData.value = fragment.viewModel.bookList
            }
        }
        return Unit
    }
}
