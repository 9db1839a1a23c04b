package app.settings;

import app.network2.AppUtils;
import app.collect.TrackedList;

public enum EditMode {
    /**
     * fromValue matches on these numbers, so each must stay unique and unchanged.
     */
    CHECK(0),
    EMOJI(1);

    private final int value;

    /**
     * Cached once in declaration order; fromValue scans this list.
     */
    private static final TrackedList entries = AppUtils.enumEntries(values());

    public static final EditModeLookup Companion = new EditModeLookup();

    public final int getValue() {
        return this.value;
    }

    public static TrackedList getEntries() {
        return entries;
    }

    EditMode(int value) {
        this.value = value;
    }
}
