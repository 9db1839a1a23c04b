/*
 * Wraps a Store as a tree node, keeping the sibling links, parent reference and COUNT as entries
 * of that store. addChild appends a node to the end of the parent's child chain and then calls
 * adjustCount, which follows PARENT entries upward and changes COUNT at each step. Equality and
 * hashing use only the store, so separate wrappers over one store count as the same node.
 */
package app.tree;

import kk.Chunk;
import kk.KeyNames;
import kk.Store;

import app.geometry.PageBounds;

/**
 * A tree node backed by a store. The children of a node are linked to each other as siblings, from the first
 * child to the last child, and every child refers back to its parent.
 */
public final class TreeNode
        implements PageBounds {

    /**
     * Kind 0 makes isEmpty always true; getChild wraps children as kind 1, and adjustCount wraps a
     * parent as 0 only when its TYPE is ROOT.
     */
    public final int kind;

    public final Store store;

    /**
     * Starts with a new store that has no links and no COUNT entry.
     */
    public TreeNode(int kind) {
        this.kind = kind;
        this.store = new Store();
    }

    public TreeNode(Store store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Chunk getSegments() {
        return store;
    }

    /**
     * Applies a change of the count to the parent node and passes it on to further ancestors.
     *
     * @param difference The difference to be made to count.
     */
    public final void adjustCount(int difference) {
        TreeNode node;
        KeyNames key1;
        KeyNames key2;
        Chunk chunk;

        chunk = store.get(KeyNames.PARENT);
        node = null;
        // If PARENT is absent or not a Store, node stays null and no count changes.
        if (chunk instanceof Store) {
            int kind;
            KeyNames tag;
            Store store;

            store = (Store) chunk;
            tag = KeyNames.ROOT;
            key2 = KeyNames.TYPE;

            if (tag.equals(store.getValue(key2))) {
                kind = tag.kind;
                node = new TreeNode(store, 0);

            } else {
                node = new TreeNode(store, 1);
            }
        }

        if (null != node) {
            Store store;

            store = node.store;
            // For a non-root parent with COUNT 3 and difference 2, isEmpty is true, so COUNT
            // becomes 5 and the walk goes on to its parent. With COUNT 0, it becomes -2 and the
            // walk stops.
            if (node.isEmpty()) {
                key1 = KeyNames.COUNT;
                store.putInt(key1, store.count(key1, null, 0) + difference);
                node.adjustCount(difference);
                return;
            } else {
                key1 = KeyNames.COUNT;
                store.putInt(key1, store.count(key1, null, 0) - difference);
            }
        }
    }

    /**
     * Root-kind nodes return true; any other kind returns true only when COUNT is positive, with
     * an absent COUNT read as 0.
     */
    public boolean isEmpty() {
        int kind = this.kind;
        KeyNames key;

        switch (kind) {
            case 0: {
                return true;
            }
            default: {
                key = KeyNames.COUNT;
                return 0 < this.store.count(key, null, 0);
            }
        }

    }

    /**
     * Each call returns a new kind-1 wrapper, or null when the entry is absent or not a Store.
     */
    public final TreeNode getChild(KeyNames key) {
        Chunk chunk = store.get(key);
        TreeNode child;
        if (chunk instanceof Store) {
            child = new TreeNode((Store) chunk, 1);
        } else {
            child = null;
        }
        return child;
    }

    public final void addChild(TreeNode node) {
        TreeNode left;
        TreeNode right;
        Store store;
        KeyNames key1;
        KeyNames key2;
        int increment;

        increment = 1;

        store = node.store;
        key1 = KeyNames.NEXT_SIBLING;
        key2 = KeyNames.PREVIOUS_SIBLING;
        // Rejects a node that is still linked to siblings, so it cannot sit in two chains.
        if (null != node.getChild(key1) || null != node.getChild(key2)) {
            throw new IllegalArgumentException("A single node with no siblings is required");
        } else {

            store.put(KeyNames.PARENT, this);

            key1 = KeyNames.FIRST_CHILD;
            left = getChild(key1);

            store = this.store;
            // A non-empty chain gets the node after its current last child; an empty chain gets it
            // as the first child.
            if (null != left) {
                right = getChild(KeyNames.LAST_CHILD);
                right.store.put(KeyNames.NEXT_SIBLING, node);
                node.store.put(key2, right);
            } else {
                store.put(key1, node);
            }

            key1 = KeyNames.LAST_CHILD;
            store.put(key1, node);

            if (node.isEmpty()) {
                // A kind-1 child with COUNT 4 gives an increment of 5, its own count plus one for
                // itself.
                increment = node.store.count(KeyNames.COUNT, null, 0) + 1;
            }

            node.adjustCount(increment);
        }
    }

    @Override
    public final boolean equals(Object object) {
        Store store;
        boolean equals;

        if (this == object) {
            equals = true;
        } else {
            if (object instanceof TreeNode) {
                store = ((TreeNode) object).store;
                equals = this.store.equals(store);
            } else {
                equals = false;
            }
        }
        return equals;
    }

    /**
     * Hashes the store so that it matches equals.
     */
    @Override
    public final int hashCode() {
        return store.hashCode();
    }

}
