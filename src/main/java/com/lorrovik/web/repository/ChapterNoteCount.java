/*
 * Pairs a chapter ID with its note count as an immutable value whose equality, hash and text form
 * all use both fields.
 */
package com.lorrovik.web.repository;

public final class ChapterNoteCount {
    public final long chapterId;
    public final int noteCount;
    public ChapterNoteCount(long chapterId, int noteCount){
        this.chapterId = chapterId;
        this.noteCount = noteCount;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChapterNoteCount)) {
            return false;
        }
        ChapterNoteCount other = (ChapterNoteCount)obj;
        if (chapterId != other.chapterId) return false;
        return noteCount == other.noteCount;
    }
    @Override
    public final int hashCode() {
        // Hash is 31 times the chapter ID's hash plus the count's: chapterId 2, noteCount 5 gives
        // 2*31+5 = 67.
        int result = Long.hashCode(chapterId) * 31;
        return (result + Integer.hashCode(noteCount));
    }
    @Override
    public final String toString() {
        return "ChapterNoteCount(chapterId=" + chapterId + ", noteCount=" + noteCount + ")";
    }
}
