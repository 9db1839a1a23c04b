/*
 * ChapterTarget subtype that carries one anchor chapter id, with equality, hash and text form all
 * built from that id alone.
 */
package com.lorrovik.data.repository;

public final class AfterChapter extends ChapterTarget {
    public final long anchorChapterId;

    public AfterChapter(long j) {
        this.anchorChapterId = j;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AfterChapter)) {
            return false;
        }
        AfterChapter afterChapter = (AfterChapter) other;
        // Only the id is compared, so new AfterChapter(7) equals another new AfterChapter(7) but
        // never FIRST or SECOND.
        return this.anchorChapterId == afterChapter.anchorChapterId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.anchorChapterId);
    }

    @Override
    public final String toString() {
        return "AfterChapter(anchorChapterId=" + this.anchorChapterId + ")";
    }
}
