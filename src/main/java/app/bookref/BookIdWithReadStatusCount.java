/*
 * Immutable pair of a book id and an int readStatusCount, compared, hashed and printed by both
 * values.
 */
package app.bookref;

public final class BookIdWithReadStatusCount {
    public final long bookId;
    public final int readStatusCount;
    /**
     * No validation is done, so any int, including a negative one, is stored as passed.
     */
    public BookIdWithReadStatusCount(long bookId, int readStatusCount  ) {
        this.bookId = bookId;
        this.readStatusCount = readStatusCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BookIdWithReadStatusCount)) return false;

        BookIdWithReadStatusCount o = (BookIdWithReadStatusCount) other;

        return bookId == o.bookId && readStatusCount == o.readStatusCount ;
    }

    /**
     * The int count goes through Integer.hashCode, so (4, 7) gives 31*4+7 = 131.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(bookId);
        result = 31 * result + Integer.hashCode(readStatusCount);
        return result;
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BookIdWithReadStatusCount(bookId=");
        sb.append(bookId);
        sb.append(", readStatusCount=");
        sb.append(readStatusCount);
        sb.append(")");
        return sb.toString();
    }
}
