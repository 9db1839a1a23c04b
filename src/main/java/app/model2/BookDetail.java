/*
 * Holds one book's info together with its chapter list, set through the constructor or the public
 * fields.
 */
package app.model2;

import java.util.List;

public final class BookDetail {
    public BookInfo2 getBookInfo() {
        return this.bookInfo;
    }

    /**
     * The list is raw-typed, so the compiler checks no element type on what is stored or read.
     */
    public List getChapters() {
        return this.chapters;
    }

    public BookDetail(BookInfo2 bookInfo, List list) {
        this.bookInfo = bookInfo;
        this.chapters = list;
    }

    public BookDetail() { }

    public BookInfo2 bookInfo;
    public List chapters;
}
