/*
 * Wraps a book-taking callback and a book as a no-argument function. Calling invoke hands the
 * stored book to the callback and returns Kotlin's Unit, with the same effect for every classId
 * value.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import com.lorrovik.common.model.vo.Book;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReadingDetailItemClickAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final Function1 callback;
    public final Book book;

    public ReadingDetailItemClickAction(Function1 callback, Book book, int classId) {
        this.classId = classId;
        this.callback = callback;
        this.book = book;
    }

    @Override
    public final Object invoke() {
        // The callback's own return value is dropped, so callers always get Unit.INSTANCE back.
        Unit bookNameFormatter = Unit.INSTANCE;
        Function1 callback = this.callback;
        Book book = this.book;
        switch (this.classId) {
            case 0:
                callback.invoke(book);
                return bookNameFormatter;
            default:
                callback.invoke(book);
                return bookNameFormatter;
        }
    }
}
