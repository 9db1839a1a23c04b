/*
 * Bundles a chapter map keyed by id with a list of chapter nodes as one value. The constructor
 * keeps both collections by reference, so later changes to them show through.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

import com.lorrovik.common.model.vo.Chapter;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ValidatedLiveTree {
    public final LinkedHashMap<Long, Chapter> chapterById;
    public final ArrayList<ChapterNode> nodes;

    public ValidatedLiveTree(LinkedHashMap<Long, Chapter> chapterById, ArrayList<ChapterNode> nodes) {
        this.chapterById = chapterById;
        this.nodes = nodes;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Map equality ignores entry order, but list equality needs the nodes in the same order.
        return object instanceof ValidatedLiveTree
                && chapterById.equals(((ValidatedLiveTree) object).chapterById)
                && nodes.equals(((ValidatedLiveTree) object).nodes);
    }

    @Override
    public int hashCode() {
        // The hash follows the collections' current contents, so mutating them changes it.
        return chapterById.hashCode() * 31 + nodes.hashCode();
    }

    @Override
    public String toString() {
        return "ValidatedLiveTree(chapterById=" + chapterById + ", nodes=" + nodes + ")";
    }
}
