/*
 * Immutable value pairing a chapter ID with its note count; equality, hashing and printing all use
 * both fields together.
 */
package app.stats;

import app.lockfree.LockFreeOps;

public final class ChapterNoteCount {

    /**
     * 章节 ID。
     */
    public final long chapterId;

    /**
     * 该章节关联的笔记数量。
     */
    public final int noteCount;

    public ChapterNoteCount(long chapterId, int noteCount) {
        this.chapterId = chapterId;
        this.noteCount = noteCount;
    }

    public final int getNoteCount() {
        return noteCount;
    }

    public final long getChapterId() {
        return chapterId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, and because the class is final, equality stays
        // symmetric.
        if (!(other instanceof ChapterNoteCount)) {
            return false;
        }
        ChapterNoteCount that = (ChapterNoteCount) other;
        if (this.chapterId != that.chapterId) {
            return false;
        }
        return this.noteCount == that.noteCount;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(chapterId) + noteCount. For chapter 2 with 5 notes that is 2 * 31 + 5
        // = 67.
        int result = Long.hashCode(this.chapterId);
        result *= 31;
        return Integer.hashCode(this.noteCount) + result;
    }

    @Override
    public final String toString() {
        // The helper receives both values with their labels, and only the closing parenthesis is
        // appended here.
        StringBuilder append = LockFreeOps.buildWithLongAndInt(this.chapterId, "ChapterNoteCount(chapterId=", this.noteCount, ", noteCount=")
                .append(")");
        return append.toString();
    }
}
