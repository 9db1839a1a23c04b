/*
 * Immutable pair of a group id and a book id, with equality and hashing over both fields.
 */
package pelrebex;

public final class WebGroupBookRefResult {
    public final long groupId;
    public final long bookId;

    public WebGroupBookRefResult(long groupId, long bookId) {
        this.groupId = groupId;
        this.bookId = bookId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WebGroupBookRefResult)) {
            return false;
        }
        WebGroupBookRefResult other = (WebGroupBookRefResult) o;
        if (groupId != other.groupId) {
            return false;
        }
        // Two results are equal only when both ids match, so the same book in two groups gives two
        // distinct values.
        return bookId == other.bookId;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(groupId) * 31;
        // For groupId 3 and bookId 7, the hash is 3 * 31 + 7 = 100.
        return Long.hashCode(bookId) + result;
    }

    @Override
    public final String toString() {
        return "WebGroupBookRefResult(groupId=" + groupId + ", bookId=" + bookId + ")";
    }
}
