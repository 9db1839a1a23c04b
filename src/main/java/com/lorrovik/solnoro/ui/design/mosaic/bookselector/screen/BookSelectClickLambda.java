/*
 * Toggles one book's selection in a BookSelectorViewModel, keyed by the book's id, whenever it is
 * invoked as a no-argument Kotlin function; BookGridItemsLambda remembers one per grid cell and
 * uses it as that cell's click callback.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.screen;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BookSelectClickLambda implements Function0 {
    public final int arity;
    public final Book book;
    public final BookSelectorViewModel selector;

    public BookSelectClickLambda(BookSelectorViewModel bookSelectorViewModel, Book book, int classId) {
        // arity only picks the switch branch, and branch 0 and the default branch do the same
        // toggle, so any value has the same effect.
        this.arity = classId;
        this.selector = bookSelectorViewModel;
        this.book = book;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.arity) {
            case 0:
                long id2 = this.book.getId();
                this.selector.toggleSelection(id2);
                return Unit.INSTANCE;
            default:
                long id3 = this.book.getId();
                this.selector.toggleSelection(id3);
                return Unit.INSTANCE;
        }
    }
}
