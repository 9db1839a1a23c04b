/*
 * Immutable result of a chapter deletion giving a chapter count and a note count, with equality,
 * hash and text over both ints.
 */
package com.lorrovik.data.repository;

public final class ChapterDeletionResult {
    public final int chapterCount;
    public final int noteCount;

    public ChapterDeletionResult(int chapterCount, int noteCount) {
        this.chapterCount = chapterCount;
        this.noteCount = noteCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChapterDeletionResult)) {
            return false;
        }
        ChapterDeletionResult other = (ChapterDeletionResult) o;
        if (chapterCount != other.chapterCount) {
            return false;
        }
        return noteCount == other.noteCount;
    }

    @Override
    public final int hashCode() {
        // Hash is chapterCount*31 + noteCount; 2 chapters and 3 notes give 62 + 3 = 65, and 1 and
        // 34 also give 65, so equal hashes do not imply equal results.
        int result = Integer.hashCode(chapterCount) * 31;
        return Integer.hashCode(noteCount) + result;
    }

    @Override
    public final String toString() {
        return "ChapterDeletionResult(chapterCount=" + chapterCount + ", noteCount=" + noteCount + ")";
    }
}
