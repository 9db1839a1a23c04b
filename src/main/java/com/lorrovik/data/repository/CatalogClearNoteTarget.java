/*
 * Immutable pair of a note id and the chapter id it belongs to, equal and hashed only by both
 * fields together.
 */
package com.lorrovik.data.repository;

public final class CatalogClearNoteTarget {
    public final long noteId;
    public final long chapterId;

    public CatalogClearNoteTarget(long noteId, long chapterId) {
        this.noteId = noteId;
        this.chapterId = chapterId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CatalogClearNoteTarget)) {
            return false;
        }
        CatalogClearNoteTarget other = (CatalogClearNoteTarget) o;
        if (noteId != other.noteId) {
            return false;
        }
        return chapterId == other.chapterId;
    }

    @Override
    public final int hashCode() {
        // Hash is noteHash*31 + chapterHash; note 5 in chapter 7 gives 155 + 7 = 162.
        int result = Long.hashCode(noteId) * 31;
        return Long.hashCode(chapterId) + result;
    }

    @Override
    public final String toString() {
        return "CatalogClearNoteTarget(noteId=" + noteId + ", chapterId=" + chapterId + ")";
    }
}
