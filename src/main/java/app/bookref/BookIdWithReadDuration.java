/*
 * Immutable pair of a book id and a long readDuration, with equality, hashing and text form over
 * both fields.
 */
package app.bookref;

public final class BookIdWithReadDuration {
    public final long bookId;
    /**
     * Stored as given; the constructor applies no range check, so negative or zero durations are
     * kept unchanged.
     */
    public final long readDuration;
    public BookIdWithReadDuration(long bookId, long readDuration  ) {
        this.bookId = bookId;
        this.readDuration = readDuration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BookIdWithReadDuration)) return false;

        BookIdWithReadDuration o = (BookIdWithReadDuration) other;

        return bookId == o.bookId && readDuration == o.readDuration ;
    }

    /**
     * For bookId 2 and readDuration 60 this yields 31*2+60 = 122.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(bookId);
        result = 31 * result + Long.hashCode(readDuration);
        return result;
    }
    /**
     * Produces BookIdWithReadDuration(bookId=2, readDuration=60) for that same pair.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BookIdWithReadDuration(bookId=");
        sb.append(bookId);
        sb.append(", readDuration=");
        sb.append(readDuration);
        sb.append(")");
        return sb.toString();
    }
}
