/*
 * Pairs a SessionRecord parent with a raw, untyped List of children; the getters return the same
 * references the public fields hold.
 */
package app.model2;

import java.util.List;

public final class ChapterNode {
    public SessionRecord parent;
    public List children;

    public ChapterNode(SessionRecord parent, List children) {
        this.parent = parent;
        this.children = children;
    }

    /**
     * The no-arg constructor leaves parent and children null, so callers of getChildren must
     * handle null.
     */
    public ChapterNode() {}

    public List getChildren() {
        return children;
    }

    public SessionRecord getParent() {
        return parent;
    }
}
