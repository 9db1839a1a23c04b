/*
 * Groups a list of items under one parent for one session and gives the group a string key built
 * from parentId and sessionId. The key is computed once in the constructor and is not used by
 * equals or hashCode. Equality uses parentId, items and sessionId, so two groups with the same key
 * but different items are unequal.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import java.util.List;

/** 折叠分组，key 由 parentId 与 sessionId 拼接而成 */
public final class ChapterCollapseGroup implements KeyedItem {

    public final long parentId;
    /**
     * Must not be null, because equals, hashCode and toString call methods on it directly.
     */
    public final Object items;
    public final long sessionId;
    public final String key;

    /**
     * The second argument is sessionId and the third is the list, which differs from field order;
     * parentId 7 with sessionId 3 gives key "chapter_organizer_collapse_7_3".
     */
    public ChapterCollapseGroup(long j, long j2, List list) {
        this.parentId = j;
        this.items = list;
        this.sessionId = j2;
        this.key = new StringBuilder().append("chapter_organizer_collapse_")
                .append(j).append('_').append(j2).toString();
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ChapterCollapseGroup)) return false;
        ChapterCollapseGroup that = (ChapterCollapseGroup) obj;
        return this.parentId == that.parentId
                && this.items.equals(that.items)
                && this.sessionId == that.sessionId;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals, in the same order, using multiplier 31.
        return (((Long.hashCode(this.parentId) * 31) + this.items.hashCode()) * 31)
                + Long.hashCode(this.sessionId);
    }

    @Override
    public String toString() {
        return "CollapseGroup(parentId=" + this.parentId
                + ", items=" + this.items
                + ", sessionId=" + this.sessionId + ')';
    }
}
