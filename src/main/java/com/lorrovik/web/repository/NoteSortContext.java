/*
 * Carries two int counts, includeTimeNoteCount and wereadRangeBlankCount, as an immutable value
 * compared, hashed and printed by both fields in that order.
 */
package com.lorrovik.web.repository;

public final class NoteSortContext {
    public final int includeTimeNoteCount;
    public final int wereadRangeBlankCount;
    public NoteSortContext(int includeTimeNoteCount, int wereadRangeBlankCount){
        this.includeTimeNoteCount = includeTimeNoteCount;
        this.wereadRangeBlankCount = wereadRangeBlankCount;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteSortContext)) {
            return false;
        }
        NoteSortContext other = (NoteSortContext)obj;
        // Two contexts are equal only when both counts match; (3, 0) and (0, 3) differ.
        if (includeTimeNoteCount != other.includeTimeNoteCount) return false;
        return wereadRangeBlankCount == other.wereadRangeBlankCount;
    }
    @Override
    public final int hashCode() {
        // Hash example: (3, 0) gives 3*31+0 = 93 while (0, 3) gives 3, so swapping the counts
        // changes the hash.
        int result = Integer.hashCode(includeTimeNoteCount) * 31;
        return (result + Integer.hashCode(wereadRangeBlankCount));
    }
    @Override
    public final String toString() {
        return "NoteSortContext(includeTimeNoteCount=" + includeTimeNoteCount + ", wereadRangeBlankCount=" + wereadRangeBlankCount + ")";
    }
}
