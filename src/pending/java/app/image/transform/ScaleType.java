package app.image.transform;

import app.collect.TrackedList;
import app.network2.AppUtils;

/**
 * Entries list is built once at class load from values(), so it keeps declaration order.
 */
public enum ScaleType {
    FIT_CENTER,
    CENTER_CROP,
    CENTER_INSIDE,
    NONE;

    private static final TrackedList $ENTRIES;

    static {
        ScaleType[] entries = ScaleType.values();
        $ENTRIES = AppUtils.enumEntries(entries);
    }

    public static TrackedList getEntries() {
        return $ENTRIES;
    }
}
