/*
 * Immutable value pairing a book id with a single long timestamp field named
 * latestReadTimeRecordDateTime; equals, hashCode and toString all use both fields, so equal pairs
 * hash alike and print alike.
 */
package app.bookref;

public final class BookIdWithBookMarkLatestModifiedDateTime {
    public final long bookId;
    public final long latestReadTimeRecordDateTime;
    public BookIdWithBookMarkLatestModifiedDateTime(long bookId, long latestReadTimeRecordDateTime  ) {
        this.bookId = bookId;
        this.latestReadTimeRecordDateTime = latestReadTimeRecordDateTime;
    }

    /**
     * Both fields must match exactly; null or any other type, including the sibling pair classes
     * with the same field layout, compares unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BookIdWithBookMarkLatestModifiedDateTime)) return false;

        BookIdWithBookMarkLatestModifiedDateTime o = (BookIdWithBookMarkLatestModifiedDateTime) other;

        return bookId == o.bookId && latestReadTimeRecordDateTime == o.latestReadTimeRecordDateTime ;
    }

    /**
     * Combines the two field hashes with multiplier 31, so swapping the values changes the result:
     * (1, 2) gives 33 while (2, 1) gives 63.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(bookId);
        result = 31 * result + Long.hashCode(latestReadTimeRecordDateTime);
        return result;
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BookIdWithBookMarkLatestModifiedDateTime(bookId=");
        sb.append(bookId);
        sb.append(", latestReadTimeRecordDateTime=");
        sb.append(latestReadTimeRecordDateTime);
        sb.append(")");
        return sb.toString();
    }
}
