/*
 * Value holder pairing a parent id with the visible items grouped under it; equality and hashing
 * cover both fields, so two groups match only when the ids are equal and the item lists compare
 * equal.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import com.lorrovik.solnoro.viewmodel.chapter.ChapterManagerVisibleItem;
import java.util.List;

public final class CollapseGroup {
    public final long parentId;
    public final List<ChapterManagerVisibleItem> items;

    public CollapseGroup(long j, List<ChapterManagerVisibleItem> list) {
        this.parentId = j;
        this.items = list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollapseGroup)) {
            return false;
        }
        CollapseGroup collapseGroup = (CollapseGroup) obj;
        return this.parentId == collapseGroup.parentId && this.items.equals(collapseGroup.items);
    }

    public int hashCode() {
        // The list hash depends on element order, so the same items in another order usually hash
        // differently.
        return (Long.hashCode(this.parentId) * 31) + this.items.hashCode();
    }

    public String toString() {
        return "ChapterOrganizerCollapseGroup(parentId=" + this.parentId + ", items=" + this.items + ")";
    }
}
