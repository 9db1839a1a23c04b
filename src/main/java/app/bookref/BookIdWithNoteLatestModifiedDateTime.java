/*
 * Immutable pair of a book id and a long latestModifiedDateTime; value equality over both fields
 * lets two separately built instances with the same numbers stand for the same entry in a
 * hash-based collection.
 */
package app.bookref;

public final class BookIdWithNoteLatestModifiedDateTime {
    public final long bookId;
    public final long latestModifiedDateTime;
    public BookIdWithNoteLatestModifiedDateTime(long bookId, long latestModifiedDateTime  ) {
        this.bookId = bookId;
        this.latestModifiedDateTime = latestModifiedDateTime;
    }

    /**
     * A final class plus instanceof keeps the check symmetric; null fails the instanceof test and
     * returns false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BookIdWithNoteLatestModifiedDateTime)) return false;

        BookIdWithNoteLatestModifiedDateTime o = (BookIdWithNoteLatestModifiedDateTime) other;

        return bookId == o.bookId && latestModifiedDateTime == o.latestModifiedDateTime ;
    }

    /**
     * Uses the usual 31-multiplier combination: (3, 5) gives 31*3+5 = 98.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(bookId);
        result = 31 * result + Long.hashCode(latestModifiedDateTime);
        return result;
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BookIdWithNoteLatestModifiedDateTime(bookId=");
        sb.append(bookId);
        sb.append(", latestModifiedDateTime=");
        sb.append(latestModifiedDateTime);
        sb.append(")");
        return sb.toString();
    }
}
