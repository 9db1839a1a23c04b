/*
 * Immutable pair of a tag ID and a note count, with value equality over both fields.
 */
package app.stats;

import app.lockfree.LockFreeOps;

public final class TagNoteUsageCount {

    /**
     * 标签 ID。
     */
    public final long tagId;
    /**
     * 标签 ID 关联的笔记数量。
     */
    public final int count;

    public TagNoteUsageCount(long tagId, int count) {
        this.tagId = tagId;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // This also rejects null, and the final class keeps equality symmetric.
        if (!(other instanceof TagNoteUsageCount)) {
            return false;
        }
        TagNoteUsageCount that = (TagNoteUsageCount) other;
        if (this.tagId != that.tagId) {
            return false;
        }
        return this.count == that.count;
    }

    @Override
    public final int hashCode() {
        // Yields 31 * hash(tagId) + count. For example, tag 3 with 4 uses gives 3 * 31 + 4 = 97.
        int result = Long.hashCode(this.tagId);
        result *= 31;
        return Integer.hashCode(this.count) + result;
    }

    @Override
    public final String toString() {
        // Labels and values go to the helper, and the closing parenthesis is appended afterwards.
        StringBuilder append = LockFreeOps.buildWithLongAndInt(this.tagId, "TagNoteUsageCount(tagId=", this.count, ", count=")
                .append(")");
        return append.toString();
    }
}
