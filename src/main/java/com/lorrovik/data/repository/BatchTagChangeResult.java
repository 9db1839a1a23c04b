/*
 * Immutable result of a batch tag change, pairing the number of notes involved with the number of
 * note-tag relations added or removed; equal counts give equal objects and equal hashes.
 */
package com.lorrovik.data.repository;

/**
 * 批量标签事务影响结果.
 *
 */
public final class BatchTagChangeResult {
    /**
     * 相关笔记数量.
     */
    public final int affectedNoteCount;
    /**
     * 发生增删的标签关系数量.
     */
    public final int changedRelationCount;

    public BatchTagChangeResult(int affectedNoteCount, int changedRelationCount) {
        this.affectedNoteCount = affectedNoteCount;
        this.changedRelationCount = changedRelationCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BatchTagChangeResult)) {
            return false;
        }
        BatchTagChangeResult other = (BatchTagChangeResult) o;
        if (affectedNoteCount != other.affectedNoteCount) {
            return false;
        }
        return changedRelationCount == other.changedRelationCount;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * affectedNoteCount + changedRelationCount, so 10 notes with 7 changed
        // relations give 317; the int arithmetic wraps silently on overflow.
        int i = Integer.hashCode(affectedNoteCount) * 31;
        return Integer.hashCode(changedRelationCount) + i;
    }

    @Override
    public final String toString() {
        return "BatchTagChangeResult(affectedNoteCount=" + affectedNoteCount + ", changedRelationCount=" + changedRelationCount + ")";
    }
}
