/*
 * Adapts a one-argument callback into a no-argument action bound to one book. Invoking it passes
 * the stored book to the callback and returns Unit; for a few branch values it passes a new
 * OpenBook wrapping that book instead. The branch number set at construction alone decides which
 * form the callback receives, so several instances can share one callback yet hand it different
 * values.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.solnoro.ui.read_calendar.compose.OpenBook;

public final class ReadingDetailActionsCallback implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the switch case in invoke: values 14 to 16 wrap the book in OpenBook, and every other
     * value passes the book as is.
     */
    public final int branch;
    public final kotlin.jvm.functions.Function1 callback;
    public final Book book;

    public ReadingDetailActionsCallback(kotlin.jvm.functions.Function1 callback, Book book, int i) {
        this.branch = i;
        this.callback = callback;
        this.book = book;
    }

    @Override
    public final Object invoke() {
        // Example: with branch 15, each call builds a fresh OpenBook(book) for the callback. With
        // branch 17, 0, or any value outside 0 to 17 such as -1, the book itself is passed.
        switch (this.branch) {
            case 0:
                this.callback.invoke(this.book);
                break;
            case 1:
                this.callback.invoke(this.book);
                break;
            case 2:
                this.callback.invoke(this.book);
                break;
            case 3:
                // Only this case tolerates a null callback, and then it does nothing; every other
                // case calls invoke on the field directly.
                kotlin.jvm.functions.Function1 function1 = this.callback;
                if (function1 != null) function1.invoke(this.book);
                break;
            case 4:
                this.callback.invoke(this.book);
                break;
            case 5:
                this.callback.invoke(this.book);
                break;
            case 6:
                this.callback.invoke(this.book);
                break;
            case 7:
                this.callback.invoke(this.book);
                break;
            case 8:
                this.callback.invoke(this.book);
                break;
            case 9:
                this.callback.invoke(this.book);
                break;
            case 10:
                this.callback.invoke(this.book);
                break;
            case 11:
                this.callback.invoke(this.book);
                break;
            case 12:
                this.callback.invoke(this.book);
                break;
            case 13:
                this.callback.invoke(this.book);
                break;
            case 14:
                this.callback.invoke(new OpenBook(this.book));
                break;
            case 15:
                this.callback.invoke(new OpenBook(this.book));
                break;
            case 16:
                this.callback.invoke(new OpenBook(this.book));
                break;
            case 17:
                this.callback.invoke(this.book);
                break;
            default:
                this.callback.invoke(this.book);
                break;
        }
        // The result is always Unit, whatever the callback returned.
        return kotlin.Unit.INSTANCE;
    }
}
