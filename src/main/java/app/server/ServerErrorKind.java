/*
 * Lists the same four server failure categories as ServerErrorCode, without codes, exposed through
 * getEntries.
 */
package app.server;

import kotlin.enums.EnumEntries;

import app.network2.AppUtils;

public enum ServerErrorKind {
    PORT_IN_USE,
    SOCKET_BIND,
    INITIALIZATION,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
