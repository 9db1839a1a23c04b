/*
 * Value type that places one chapter in the tree by its id, its parent's id and its index among
 * its siblings, with equality and hashing over all three fields.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

public final class ChapterNode {
    public final long chapterId;
    public final long parentChapterId;
    public final int siblingIndex;

    /**
     * Takes siblingIndex first, unlike the field order, so callers must keep the argument order
     * straight; swapped ints still compile.
     */
    public ChapterNode(int siblingIndex, long chapterId, long parentChapterId) {
        this.chapterId = chapterId;
        this.parentChapterId = parentChapterId;
        this.siblingIndex = siblingIndex;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChapterNode)) {
            return false;
        }
        ChapterNode that = (ChapterNode) other;
        return this.chapterId == that.chapterId && this.parentChapterId == that.parentChapterId && this.siblingIndex == that.siblingIndex;
    }

    public final int hashCode() {
        // Example: chapterId 5, parent 0 and index 2 give (5*31+0)*31+2 = 4807.
        return Integer.hashCode(this.siblingIndex) + (Long.hashCode(this.chapterId) * 31 + Long.hashCode(this.parentChapterId)) * 31;
    }

    public final String toString() {
        StringBuilder result = new StringBuilder("Node(chapterId=").append(this.chapterId).append(", parentChapterId=");
        result.append(this.parentChapterId).append(", siblingIndex=").append(this.siblingIndex);
        result.append(")");
        return result.toString();
    }
}
