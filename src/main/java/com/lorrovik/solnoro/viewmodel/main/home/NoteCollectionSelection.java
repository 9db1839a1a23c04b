/*
 * Wraps one note type integer as a home selection; equality, hash and text all come from that
 * integer.
 */
package com.lorrovik.solnoro.viewmodel.main.home;

/**
 * 笔记集合。
 */
public final class NoteCollectionSelection implements HomeSelection {
    public final int noteType;

    /**
     * Any int is accepted without checks.
     */
    public NoteCollectionSelection(int noteType) {
        this.noteType = noteType;
    }

    public final int noteType() {
        return noteType;
    }

    /** The index of this list in its tab, as the main screen keeps it. */
    public final int topLevel() {
        // Returns the same field as noteType(), so the two accessors always agree.
        return noteType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoteCollectionSelection)) {
            return false;
        }
        NoteCollectionSelection other = (NoteCollectionSelection) o;
        // Only another NoteCollectionSelection can match; a BookShelfSelection with the same
        // number is not equal, since neither class extends the other.
        return noteType == other.noteType;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(noteType);
    }

    @Override
    public final String toString() {
        return "NoteCollection(noteType=" + noteType + ")";
    }
}
