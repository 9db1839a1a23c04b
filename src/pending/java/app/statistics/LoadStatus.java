package app.statistics;

import app.collect.TrackedList;
import app.network2.AppUtils;

public enum LoadStatus {
    PENDING,
    SUCCEEDED,
    FAILED;

    /**
     * Built once from values(), so it keeps declaration order.
     */
    private static final TrackedList entries = AppUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return entries;
    }
}
