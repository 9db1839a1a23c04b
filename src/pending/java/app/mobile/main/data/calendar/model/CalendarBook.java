/*
 * Pairs an optional Book with a flag marking it as a continuation, with value equality over both
 * fields.
 */
package app.mobile.main.data.calendar.model;

import common.model.vo.Book;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarBook {
    public final Book book;
    /**
     * isContinuation is mutable and takes part in equals and hashCode, so changing it alters both.
     */
    public boolean isContinuation;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public CalendarBook(Book book, boolean isContinuation, int defaultsMask) {
        // Bit 1 forces book to null and bit 2 forces isContinuation to false. The no-argument
        // constructor passes 3, giving (null, false), while mask 0 keeps both arguments.
        this.book = (defaultsMask & 1) != 0 ? null : book;
        this.isContinuation = (defaultsMask & 2) != 0 ? false : isContinuation;
    }

    public CalendarBook() {
        this(null, false, 3);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarBook)) {
            return false;
        }
        CalendarBook calendarBook = (CalendarBook) obj;
        return Intrinsics.areEqual(this.book, calendarBook.book) && this.isContinuation == calendarBook.isContinuation;
    }

    @Override
    public int hashCode() {
        Book book = this.book;
        // A null book hashes as 0. For example, a null book with isContinuation true gives 0 * 31
        // + 1 = 1.
        int hashCode = (book != null ? book.hashCode() : 0) * 31;
        boolean continuation = this.isContinuation;
        int continuationHash = continuation ? 1 : 0;
        if (continuation) {
            continuationHash = 1;
        }
        return hashCode + continuationHash;
    }

    @Override
    public String toString() {
        return "CalendarBook(book=" + this.book + ", isContinuation=" + this.isContinuation + ')';
    }
}
