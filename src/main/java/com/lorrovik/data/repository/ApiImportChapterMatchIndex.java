/*
 * Holds two raw LinkedHashMap lookups, one keyed by path and one by unique title, and gives the
 * pair value semantics, with equality, hash code and text form all derived from the two maps.
 */
package com.lorrovik.data.repository;

import java.util.LinkedHashMap;

public final class ApiImportChapterMatchIndex {
    public final LinkedHashMap pathToChapter;
    public final LinkedHashMap uniqueTitleToChapter;
    /**
     * Stores the given maps by reference, so later changes the caller makes to them show through
     * both fields.
     */
    public ApiImportChapterMatchIndex(LinkedHashMap pathToChapter,
            LinkedHashMap uniqueTitleToChapter) {
        this.pathToChapter = pathToChapter;
        this.uniqueTitleToChapter = uniqueTitleToChapter;
    }
    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; otherwise both maps must be equal, and map
        // equality compares entries only, not insertion order.
        if (this != obj) {
            return obj instanceof ApiImportChapterMatchIndex
                    && pathToChapter.equals(((ApiImportChapterMatchIndex) obj).pathToChapter)
                    && uniqueTitleToChapter.equals(
                            ((ApiImportChapterMatchIndex) obj).uniqueTitleToChapter);
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Mixes the two map hashes with multiplier 31, e.g. hashes 2 and 5 give 2*31+5 = 67; int
        // overflow wraps.
        return (pathToChapter.hashCode() * 31) + uniqueTitleToChapter.hashCode();
    }
    @Override
    public final String toString() {
        return "ApiImportChapterMatchIndex(pathToChapter="
                + pathToChapter
                + ", uniqueTitleToChapter="
                + uniqueTitleToChapter
                + ')';
    }
}
