/*
 * Immutable summary of a Notion sync: progress counts, per-outcome counts and two raw lists of
 * book ids, kept as the very objects passed to the constructor. Equality, hashing and toString
 * each cover all eight fields in the same order, so two results match only when every count and
 * both lists match element by element.
 */
package com.lorrovik.solnoro.ui.data.common;

import java.util.ArrayList;

/**
 * @desc Notion 同步结果汇总。
 */
public final class NotionExportResult {
    public final int completedCount;
    public final int totalCount;
    public final int addedCount;
    public final int updatedCount;
    public final int unchangedCount;
    public final int conflictCount;
    public final ArrayList failedBookIds;
    public final ArrayList actionRequiredBookIds;

    public NotionExportResult(int completedCount, int totalCount, int addedCount, int updatedCount,
            int unchangedCount, int conflictCount, ArrayList failedBookIds, ArrayList actionRequiredBookIds) {
        this.completedCount = completedCount;
        this.totalCount = totalCount;
        this.addedCount = addedCount;
        this.updatedCount = updatedCount;
        this.unchangedCount = unchangedCount;
        this.conflictCount = conflictCount;
        this.failedBookIds = failedBookIds;
        this.actionRequiredBookIds = actionRequiredBookIds;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference is equal at once; anything else must be a NotionExportResult whose
        // counts are all equal and whose two lists are equal by ArrayList.equals.
        if (this != o) {
            if (o instanceof NotionExportResult) {
                NotionExportResult other = (NotionExportResult) o;
                if (completedCount == other.completedCount
                        && totalCount == other.totalCount
                        && addedCount == other.addedCount
                        && updatedCount == other.updatedCount
                        && unchangedCount == other.unchangedCount
                        && conflictCount == other.conflictCount
                        && failedBookIds.equals(other.failedBookIds)
                        && actionRequiredBookIds.equals(other.actionRequiredBookIds)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, and the last list's hash is
        // added with no final multiply. Example: all counts 0 and two empty lists, each hashing to
        // 1, give 0 through conflictCount, then (0+1)*31=31, then 1+31=32.
        int result = Integer.hashCode(completedCount) * 31;
        result = (result + Integer.hashCode(totalCount)) * 31;
        result = (result + Integer.hashCode(addedCount)) * 31;
        result = (result + Integer.hashCode(updatedCount)) * 31;
        result = (result + Integer.hashCode(unchangedCount)) * 31;
        result = (result + Integer.hashCode(conflictCount)) * 31;
        result = (result + failedBookIds.hashCode()) * 31;
        return actionRequiredBookIds.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Yields text such as NotionExportResult(completedCount=3, totalCount=5, ...), with both
        // lists printed through their own toString.
        return new StringBuilder("NotionExportResult(completedCount=").append(completedCount)
                .append(", totalCount=").append(totalCount)
                .append(", addedCount=").append(addedCount)
                .append(", updatedCount=").append(updatedCount)
                .append(", unchangedCount=").append(unchangedCount)
                .append(", conflictCount=").append(conflictCount)
                .append(", failedBookIds=").append(failedBookIds)
                .append(", actionRequiredBookIds=").append(actionRequiredBookIds)
                .append(")").toString();
    }
}
