package app.treemap;

import app.network2.AppUtils;

import app.collect.TrackedList;

public enum Orientation {
    VERTICAL,
    HORIZONTAL;

    /**
     * Built once when the enum loads; every getEntries call returns this same list.
     */
    private static final TrackedList<Orientation> entries = AppUtils.enumEntries(values());

    public static TrackedList<Orientation> getEntries() {
        return entries;
    }
}
