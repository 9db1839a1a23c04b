/*
 * Immutable holder of a book id and a long timestamp; both fields are public and final and are set
 * once in the constructor, and equality, hashing and string form each depend on both.
 */
package app.bookref;

public final class BookIdWithLatestReadTimeRecordDateTime {
    public final long bookId;
    public final long latestReadTimeRecordDateTime;
    public BookIdWithLatestReadTimeRecordDateTime(long bookId, long latestReadTimeRecordDateTime  ) {
        this.bookId = bookId;
        this.latestReadTimeRecordDateTime = latestReadTimeRecordDateTime;
    }

    /**
     * Compares field by field with ==, which is exact for long primitives.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BookIdWithLatestReadTimeRecordDateTime)) return false;

        BookIdWithLatestReadTimeRecordDateTime o = (BookIdWithLatestReadTimeRecordDateTime) other;

        return bookId == o.bookId && latestReadTimeRecordDateTime == o.latestReadTimeRecordDateTime ;
    }

    /**
     * Long.hashCode folds the high 32 bits into the low ones, so 4294967297 hashes to 0 (high 1
     * XOR low 1); the id hash is then multiplied by 31 and the timestamp hash is added.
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
        sb.append("BookIdWithLatestReadTimeRecordDateTime(bookId=");
        sb.append(bookId);
        sb.append(", latestReadTimeRecordDateTime=");
        sb.append(latestReadTimeRecordDateTime);
        sb.append(")");
        return sb.toString();
    }
}
