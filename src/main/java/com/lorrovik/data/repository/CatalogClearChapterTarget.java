/*
 * Immutable key for one chapter to clear, made of its id, its parent chapter id and its order
 * value, all three of which drive equality and hashing.
 */
package com.lorrovik.data.repository;

public final class CatalogClearChapterTarget {
    public final long chapterId;
    public final long parentChapterId;
    public final long order;

    public CatalogClearChapterTarget(long chapterId, long parentChapterId, long order) {
        this.chapterId = chapterId;
        this.parentChapterId = parentChapterId;
        this.order = order;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CatalogClearChapterTarget)) {
            return false;
        }
        CatalogClearChapterTarget other = (CatalogClearChapterTarget) o;
        if (chapterId != other.chapterId) {
            return false;
        }
        if (parentChapterId != other.parentChapterId) {
            return false;
        }
        return order == other.order;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by Long.hashCode, which XORs the high and low halves, then
        // combined as (id*31 + parent)*31 + order; ids 1, 2, 3 give 33*31 + 3 = 1026.
        int result = (Long.hashCode(chapterId) * 31 + Long.hashCode(parentChapterId)) * 31;
        return Long.hashCode(order) + result;
    }

    @Override
    public final String toString() {
        return "CatalogClearChapterTarget(chapterId=" + chapterId + ", parentChapterId=" + parentChapterId
                + ", order=" + order + ")";
    }
}
