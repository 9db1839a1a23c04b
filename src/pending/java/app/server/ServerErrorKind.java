package app.server;

import app.collect.TrackedList;

import app.network2.AppUtils;

/**
 * Same constant names, in the same order, as ServerErrorCode.
 */
public enum ServerErrorKind {
    PORT_IN_USE,
    SOCKET_BIND,
    INITIALIZATION,
    UNKNOWN;

    private static final TrackedList $ENTRIES = AppUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return $ENTRIES;
    }
}
