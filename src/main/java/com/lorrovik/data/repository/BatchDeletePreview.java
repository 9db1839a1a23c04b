/*
 * Immutable pair of counts shown before a batch delete, compared and hashed by both values, so two
 * previews with the same note and book counts are equal.
 */
package com.lorrovik.data.repository;

/**
 * 批量删除前的数量预览.
 *
 */
public final class BatchDeletePreview {
    /**
     * Number of notes the delete would remove; readable directly or through getNoteCount.
     */
    public final int noteCount;
    /**
     * 涉及的书籍数量.
     */
    public final int bookCount;

    public BatchDeletePreview(int noteCount, int bookCount) {
        this.noteCount = noteCount;
        this.bookCount = bookCount;
    }

    /**
     * 待删除笔记数量.
     */
    public final int getNoteCount() {
        return noteCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BatchDeletePreview)) {
            return false;
        }
        BatchDeletePreview other = (BatchDeletePreview) o;
        if (noteCount != other.noteCount) {
            return false;
        }
        return bookCount == other.bookCount;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * noteCount + bookCount, since Integer.hashCode returns the int itself; 2
        // notes and 3 books give 65.
        int i = Integer.hashCode(noteCount) * 31;
        return Integer.hashCode(bookCount) + i;
    }

    @Override
    public final String toString() {
        return "BatchDeletePreview(noteCount=" + noteCount + ", bookCount=" + bookCount + ")";
    }
}
