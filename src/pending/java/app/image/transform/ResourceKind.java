package app.image.transform;

import app.collect.TrackedList;
import app.network2.AppUtils;

/**
 * Entries list is built once from values(), in declaration order.
 */
public enum ResourceKind {
    BOOK,
    IMAGE,
    NONE;

    private static final TrackedList $ENTRIES;

    static {
        ResourceKind[] entries = ResourceKind.values();
        $ENTRIES = AppUtils.enumEntries(entries);
    }

    public static TrackedList getEntries() {
        return $ENTRIES;
    }
}
