/*
 * Immutable pair of a book id and a long timestamp field named latestReadTimeRecordDateTime, with
 * value equality, a matching hashCode and a toString over both fields.
 */
package app.bookref;

public final class BookIdWithReviewLatestModifiedDateTime {
    public final long bookId;
    public final long latestReadTimeRecordDateTime;
    public BookIdWithReviewLatestModifiedDateTime(long bookId, long latestReadTimeRecordDateTime  ) {
        this.bookId = bookId;
        this.latestReadTimeRecordDateTime = latestReadTimeRecordDateTime;
    }

    /**
     * Two instances are equal only when both longs match; null, other types and the sibling pairs
     * with identical fields compare unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BookIdWithReviewLatestModifiedDateTime)) return false;

        BookIdWithReviewLatestModifiedDateTime o = (BookIdWithReviewLatestModifiedDateTime) other;

        return bookId == o.bookId && latestReadTimeRecordDateTime == o.latestReadTimeRecordDateTime ;
    }

    /**
     * Keeps hashCode consistent with equals, since both use the same two fields: (1, 0) gives
     * 31*1+0 = 31.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(bookId);
        result = 31 * result + Long.hashCode(latestReadTimeRecordDateTime);
        return result;
    }
    /**
     * Output looks like BookIdWithReviewLatestModifiedDateTime(bookId=1,
     * latestReadTimeRecordDateTime=0).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BookIdWithReviewLatestModifiedDateTime(bookId=");
        sb.append(bookId);
        sb.append(", latestReadTimeRecordDateTime=");
        sb.append(latestReadTimeRecordDateTime);
        sb.append(")");
        return sb.toString();
    }
}
