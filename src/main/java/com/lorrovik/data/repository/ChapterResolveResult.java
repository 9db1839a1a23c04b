/*
 * Pairs an insertion-ordered set of preserved chapter ids with an insertion-ordered map from uid
 * to chapter. Both collections are raw-typed and kept as the very objects passed in. Equality and
 * hashing are computed from their contents.
 */
package com.lorrovik.data.repository;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public final class ChapterResolveResult {
    public final LinkedHashSet preservedChapterIds;
    public final LinkedHashMap uidToChapter;

    public ChapterResolveResult(LinkedHashSet preservedChapterIds, LinkedHashMap uidToChapter) {
        this.preservedChapterIds = preservedChapterIds;
        this.uidToChapter = uidToChapter;
    }

    /**
     * Returns the stored map itself, not a copy, so changes made through it show up in this
     * result, in its equals and in its hashCode.
     */
    public final Map getUidToChapter() {
        return this.uidToChapter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChapterResolveResult)) {
            return false;
        } else {
            ChapterResolveResult that = (ChapterResolveResult) other;
            // Set and map equality ignore insertion order, so two results with the same entries in
            // different orders are equal; a null field would throw here.
            if (!this.preservedChapterIds.equals(that.preservedChapterIds)) {
                return false;
            } else {
                return this.uidToChapter.equals(that.uidToChapter);
            }
        }
    }

    @Override
    public int hashCode() {
        int idsHash = this.preservedChapterIds.hashCode();
        int chaptersHash = this.uidToChapter.hashCode();
        // Mutating either collection after this object is put in a hash set or map changes this
        // value and can strand the entry.
        return idsHash * 31 + chaptersHash;
    }

    @Override
    public String toString() {
        return "Result(preservedChapterIds=" + this.preservedChapterIds + ", uidToChapter=" + this.uidToChapter + ")";
    }
}
