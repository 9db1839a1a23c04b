/*
 * Immutable value holding a book id and its latest changed date for query results; equality,
 * hashing and toString all use both fields.
 */
package com.lorrovik.data.dao;

/**
 * POJO用于查询bookId 和 最新更新时间
 */
public final class BookIdWithLatestChangedDate {
    public final long bookId;
    public final long latestChangedDate;

    public BookIdWithLatestChangedDate(long bookId, long latestChangedDate) {
        this.bookId = bookId;
        this.latestChangedDate = latestChangedDate;
    }

    public final long getBookId() {
        return bookId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BookIdWithLatestChangedDate)) {
            return false;
        }
        BookIdWithLatestChangedDate other = (BookIdWithLatestChangedDate) o;
        if (bookId != other.bookId) {
            return false;
        }
        return latestChangedDate == other.latestChangedDate;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 * hash(bookId) + hash(latestChangedDate), so swapped values
        // usually hash differently: bookId 1 with date 2 gives 31 + 2 = 33, while bookId 2 with
        // date 1 gives 62 + 1 = 63.
        int i = Long.hashCode(bookId) * 31;
        return Long.hashCode(latestChangedDate) + i;
    }

    @Override
    public final String toString() {
        return "BookIdWithLatestChangedDate(bookId=" + bookId + ", latestChangedDate=" + latestChangedDate + ")";
    }
}
