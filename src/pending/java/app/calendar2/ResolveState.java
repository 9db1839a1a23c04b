package app.calendar2;

import app.collect.TrackedList;
import app.network2.AppUtils;

public enum ResolveState {
    PLACEHOLDER,
    RESOLVED,
    FALLBACK;

    /**
     * Holds PLACEHOLDER, RESOLVED, FALLBACK in declaration order.
     */
    private static final TrackedList<ResolveState> entries = AppUtils.enumEntries(values());

    public static TrackedList<ResolveState> getEntries() {
        return entries;
    }
}
