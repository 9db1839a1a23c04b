/*
 * Holds a book id paired with a recent read time as an immutable value whose equality and hash
 * both cover the two fields.
 */
package pelrebex;

import text.StringBuilderSupport;

public final class RecentReadBookResult {
    public final long bookId;
    public final long recentReadTime;

    public RecentReadBookResult(long bookId, long recentReadTime) {
        this.bookId = bookId;
        this.recentReadTime = recentReadTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentReadBookResult)) {
            return false;
        }
        RecentReadBookResult recentReadBookResult = (RecentReadBookResult) obj;
        // Two results are equal only when both the id and the time match.
        return this.bookId == recentReadBookResult.bookId && this.recentReadTime == recentReadBookResult.recentReadTime;
    }

    @Override
    public final int hashCode() {
        // For bookId 1 and recentReadTime 2 this gives 2 + 1 * 31 = 33.
        return Long.hashCode(this.recentReadTime) + (Long.hashCode(this.bookId) * 31);
    }

    @Override
    public final String toString() {
        // For bookId 1 and time 2 this gives WebRecentReadBookResult(bookId=1, recentReadTime=2).
        return StringBuilderSupport.appendAndBuild(androidx.collection.HashAndStringSteps.startWithLong(this.bookId, "WebRecentReadBookResult(bookId=", ", recentReadTime="), ")", this.recentReadTime);
    }
}
