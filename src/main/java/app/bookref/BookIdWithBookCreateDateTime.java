/*
 * Immutable pair of a book id and a creation timestamp, both plain long values, compared and
 * hashed by value so that instances can act as map keys or set members.
 */
package app.bookref;

public final class BookIdWithBookCreateDateTime {
    public final long bookId;
    public final long createDateTime;
    public BookIdWithBookCreateDateTime(long bookId, long createDateTime  ) {
        this.bookId = bookId;
        this.createDateTime = createDateTime;
    }

    /**
     * Instanceof fails on null, so null yields false; because the class is final, no subclass can
     * make the comparison asymmetric.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BookIdWithBookCreateDateTime)) return false;

        BookIdWithBookCreateDateTime o = (BookIdWithBookCreateDateTime) other;

        return bookId == o.bookId && createDateTime == o.createDateTime ;
    }

    /**
     * For bookId 1 and createDateTime 2 this gives 31*1+2 = 33.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(bookId);
        result = 31 * result + Long.hashCode(createDateTime);
        return result;
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BookIdWithBookCreateDateTime(bookId=");
        sb.append(bookId);
        sb.append(", createDateTime=");
        sb.append(createDateTime);
        sb.append(")");
        return sb.toString();
    }
}
