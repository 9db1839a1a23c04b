/*
 * Bundles a node map keyed by id with lists of nodes grouped under a parent id. Both maps are held
 * by reference, not copied.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

import java.util.LinkedHashMap;
import java.util.List;

public final class ValidatedSnapshot {
    public final LinkedHashMap<Long, ChapterNode> nodeById;
    /**
     * Each value list holds the nodes for one parent id. Equality compares those lists element by
     * element, in order.
     */
    public final LinkedHashMap<Long, List<ChapterNode>> childrenByParentId;

    public ValidatedSnapshot(
            LinkedHashMap<Long, ChapterNode> nodeById,
            LinkedHashMap<Long, List<ChapterNode>> childrenByParentId
    ) {
        this.nodeById = nodeById;
        this.childrenByParentId = childrenByParentId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        return object instanceof ValidatedSnapshot
                && nodeById.equals(((ValidatedSnapshot) object).nodeById)
                && childrenByParentId.equals(((ValidatedSnapshot) object).childrenByParentId);
    }

    @Override
    public int hashCode() {
        // The hash follows current contents. A snapshot changed after being used as a hash key can
        // no longer be found in hashed collections.
        return nodeById.hashCode() * 31 + childrenByParentId.hashCode();
    }

    @Override
    public String toString() {
        return "ValidatedSnapshot(nodeById=" + nodeById + ", childrenByParentId=" + childrenByParentId + ")";
    }
}
