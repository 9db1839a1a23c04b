/*
 * Immutable pair of a book id and a long timestamp, with equality and hashing based on both field
 * values and a toString that shows both fields.
 */
package app.bookref;

public final class BookIdWithLatestCheckInRecord {
    public final long bookId;
    public final long latestReadTimeRecordDateTime;
    public BookIdWithLatestCheckInRecord(long bookId, long latestReadTimeRecordDateTime  ) {
        this.bookId = bookId;
        this.latestReadTimeRecordDateTime = latestReadTimeRecordDateTime;
    }

    /**
     * Returns true at once for the same reference; otherwise the argument must be this exact final
     * type, so null and other pair classes give false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BookIdWithLatestCheckInRecord)) return false;

        BookIdWithLatestCheckInRecord o = (BookIdWithLatestCheckInRecord) other;

        return bookId == o.bookId && latestReadTimeRecordDateTime == o.latestReadTimeRecordDateTime ;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(bookId);
        result = 31 * result + Long.hashCode(latestReadTimeRecordDateTime);
        return result;
    }
    /**
     * Builds text such as BookIdWithLatestCheckInRecord(bookId=7,
     * latestReadTimeRecordDateTime=1000) by appending the fields in declaration order.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BookIdWithLatestCheckInRecord(bookId=");
        sb.append(bookId);
        sb.append(", latestReadTimeRecordDateTime=");
        sb.append(latestReadTimeRecordDateTime);
        sb.append(")");
        return sb.toString();
    }
}
