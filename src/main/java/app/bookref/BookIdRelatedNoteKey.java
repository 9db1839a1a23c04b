/*
 * Immutable pair of two longs, a book id and a modified date-time, whose equals and hashCode both
 * cover the two fields, so equal pairs behave as the same key in hash-based collections.
 */
package app.bookref;

/**
 * Value pairing a book id with the latest modified date-time of its related notes.
 */
public final class BookIdRelatedNoteKey {
    public final long bookId;
    public final long latestModifiedDateTime;

    public BookIdRelatedNoteKey(long bookId, long latestModifiedDateTime) {
        this.bookId = bookId;
        this.latestModifiedDateTime = latestModifiedDateTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BookIdRelatedNoteKey)) {
            return false;
        }
        BookIdRelatedNoteKey other = (BookIdRelatedNoteKey) o;
        if (bookId != other.bookId) {
            return false;
        }
        return latestModifiedDateTime == other.latestModifiedDateTime;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * hash(bookId) + hash(latestModifiedDateTime); for bookId 1 and time 2 this
        // gives 31 * 1 + 2 = 33, because Long.hashCode of a small non-negative long equals its
        // value.
        int result = Long.hashCode(bookId) * 31;
        return Long.hashCode(latestModifiedDateTime) + result;
    }

    @Override
    public final String toString() {
        return "BookIdRelatedNoteLatestModifiedDateTime(bookId=" + bookId
                + ", latestModifiedDateTime=" + latestModifiedDateTime + ")";
    }
}
