/*
 * Immutable pair of a group id and its book count with value semantics. equals compares both
 * fields, and hashCode mixes them as 31 times the hash of groupId plus the hash of bookCount. Two
 * instances holding the same numbers are interchangeable as map keys.
 */
package com.lorrovik.data.dao;

public final class GroupBookCount {
    public final long groupId;
    public final int bookCount;

    public GroupBookCount(long groupId, int bookCount) {
        this.groupId = groupId;
        this.bookCount = bookCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroupBookCount)) return false;
        GroupBookCount that = (GroupBookCount) o;
        if (groupId != that.groupId) return false;
        return bookCount == that.bookCount;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(groupId);
        result = 31 * result + Integer.hashCode(bookCount);
        return result;
    }

    @Override
    public String toString() {
        return "GroupBookCount(groupId=" + groupId + ", bookCount=" + bookCount + ")";
    }
}
