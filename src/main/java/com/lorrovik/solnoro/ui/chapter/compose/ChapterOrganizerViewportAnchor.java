/*
 * Holds an immutable chapter ID and scroll offset that mark where the organizer list was scrolled,
 * with value equality so two anchors holding the same pair compare equal and hash alike.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

/**
 * 目录整理页用于还原滚动位置的视口锚点。
 */
public final class ChapterOrganizerViewportAnchor {
    /**
     * 锚点章节 ID。
     */
    public final long chapterId;

    /**
     * 锚点的滚动偏移量。
     */
    public final int scrollOffset;

    public ChapterOrganizerViewportAnchor(long chapterId, int scrollOffset) {
        this.chapterId = chapterId;
        this.scrollOffset = scrollOffset;
    }

    /**
     * 以结构相等比较两个锚点。
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChapterOrganizerViewportAnchor)) return false;
        ChapterOrganizerViewportAnchor that = (ChapterOrganizerViewportAnchor) other;
        if (chapterId != that.chapterId) return false;
        return scrollOffset == that.scrollOffset;
    }

    /**
     * 保持与 {@link #equals(Object)} 一致的 JVM hash 语义。
     */
    @Override
    public int hashCode() {
        // Combines the fields as 31 * hash(chapterId) + hash(scrollOffset), so chapterId 2 with
        // offset 5 gives 31 * 2 + 5 = 67.
        int result = Long.hashCode(chapterId);
        return 31 * result + Integer.hashCode(scrollOffset);
    }

    @Override
    public String toString() {
        return "ChapterOrganizerViewportAnchor(" +
            "chapterId=" + chapterId +
            ", scrollOffset=" + scrollOffset +
            ")";
    }
}
