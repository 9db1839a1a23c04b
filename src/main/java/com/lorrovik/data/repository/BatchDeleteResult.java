/*
 * Immutable outcome of a batch delete transaction, holding how many notes were deleted and how
 * many books they touched; equality and hashing use both counts, so results with equal counts work
 * as interchangeable map keys.
 */
package com.lorrovik.data.repository;

/**
 * 批量删除事务结果.
 *
 */
public final class BatchDeleteResult {
    /**
     * 删除的笔记数量.
     */
    public final int deletedNoteCount;
    /**
     * 影响的书籍数量.
     */
    public final int affectedBookCount;

    public BatchDeleteResult(int deletedNoteCount, int affectedBookCount) {
        this.deletedNoteCount = deletedNoteCount;
        this.affectedBookCount = affectedBookCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BatchDeleteResult)) {
            return false;
        }
        BatchDeleteResult other = (BatchDeleteResult) o;
        // Note counts are compared first, and the book count decides only once they match.
        if (deletedNoteCount != other.deletedNoteCount) {
            return false;
        }
        return affectedBookCount == other.affectedBookCount;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * deletedNoteCount + affectedBookCount: 4 deleted notes over 1 book give 125.
        int i = Integer.hashCode(deletedNoteCount) * 31;
        return Integer.hashCode(affectedBookCount) + i;
    }

    @Override
    public final String toString() {
        return "BatchDeleteResult(deletedNoteCount=" + deletedNoteCount + ", affectedBookCount=" + affectedBookCount + ")";
    }
}
