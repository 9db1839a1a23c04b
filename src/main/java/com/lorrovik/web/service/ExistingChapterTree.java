/*
 * An immutable-reference wrapper around a map of chapters keyed by path. Equality, hashing and
 * toString all delegate to the map, so two trees are equal when their maps hold the same entries,
 * whatever the insertion order.
 */
package com.lorrovik.web.service;

import java.util.LinkedHashMap;

public final class ExistingChapterTree {
    /**
     * The map is stored as passed, not copied, so later changes to the caller's map show through
     * here.
     */
    public final LinkedHashMap chapterByPath;

    public ExistingChapterTree(LinkedHashMap map) {
        chapterByPath = map;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExistingChapterTree)) {
            return false;
        }
        ExistingChapterTree that = (ExistingChapterTree) other;
        return chapterByPath.equals(that.chapterByPath);
    }

    @Override
    public final int hashCode() {
        return chapterByPath.hashCode();
    }

    @Override
    public final String toString() {
        return "ExistingChapterTree(chapterByPath=" + chapterByPath + ")";
    }
}
