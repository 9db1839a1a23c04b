/*
 * An immutable value that pairs a source id with a count. Two instances are equal only when both
 * fields match, and the hash mixes both fields the same way, so equal pairs always hash alike. The
 * text form comes from LockFreeOps, which receives the id and count with their labels.
 */
package com.lorrovik.data.dao;

import app.lockfree.LockFreeOps;

public final class BookSourceCount {
    public final long sourceId;
    public final int count;

    public BookSourceCount(long sourceId, int count) {
        this.sourceId = sourceId;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookSourceCount)) {
            return false;
        }
        BookSourceCount that = (BookSourceCount)other;
        if (this.sourceId != that.sourceId) {
            return false;
        }
        if (this.count != that.count) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(sourceId) + count, wrapping on overflow. For example, sourceId 5 and
        // count 2 give 5 * 31 + 2 = 157.
        int sourceHash = Long.hashCode(this.sourceId);
        int shiftedHash = sourceHash * 31;
        int countHash = Integer.hashCode(this.count);
        return shiftedHash + countHash;
    }

    @Override
    public final String toString() {
        long id = this.sourceId;
        StringBuilder builder = LockFreeOps.buildWithLongAndInt(id, "BookSourceCount(sourceId=", this.count, ", count=");
        return builder.append(")").toString();
    }
}
