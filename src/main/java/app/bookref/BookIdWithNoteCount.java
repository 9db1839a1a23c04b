/*
 * Immutable pair of a book id and an int note count, compared and hashed by both values.
 */
package app.bookref;

public final class BookIdWithNoteCount {
    public final long bookId;
    /**
     * An int, unlike the long timestamps of the sibling pair classes, so it is hashed with
     * Integer.hashCode, which returns the value itself.
     */
    public final int noteCount;
    public BookIdWithNoteCount(long bookId, int noteCount  ) {
        this.bookId = bookId;
        this.noteCount = noteCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BookIdWithNoteCount)) return false;

        BookIdWithNoteCount o = (BookIdWithNoteCount) other;

        return bookId == o.bookId && noteCount == o.noteCount ;
    }

    /**
     * For bookId 10 and noteCount 3 the result is 31*10+3 = 313.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(bookId);
        result = 31 * result + Integer.hashCode(noteCount);
        return result;
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BookIdWithNoteCount(bookId=");
        sb.append(bookId);
        sb.append(", noteCount=");
        sb.append(noteCount);
        sb.append(")");
        return sb.toString();
    }
}
