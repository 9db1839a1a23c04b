/*
 * Wraps a LinkedHashMap of pages keyed by sync id as a value. Equality and hash code come from the
 * map, so two indexes with the same entries are equal whatever their insertion order.
 */
package com.lorrovik.data.repository;

import java.util.LinkedHashMap;

public final class NotionLibraryPageIndex {
    public final LinkedHashMap pagesBySyncId;

    public NotionLibraryPageIndex(LinkedHashMap linkedHashMap) {
        // Keeps the caller's map itself, so later changes to it show through this index and its
        // hash code.
        this.pagesBySyncId = linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NotionLibraryPageIndex) && this.pagesBySyncId.equals(((NotionLibraryPageIndex) obj).pagesBySyncId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.pagesBySyncId.hashCode();
    }

    @Override
    public final String toString() {
        return "NotionLibraryPageIndex(pagesBySyncId=" + this.pagesBySyncId + ")";
    }
}
