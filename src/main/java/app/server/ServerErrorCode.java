package app.server;

import kotlin.enums.EnumEntries;

import app.network2.AppUtils;

public enum ServerErrorCode
{
    PORT_IN_USE("API-SVC-002"),
    SOCKET_BIND("API-SVC-003"),
    INITIALIZATION("API-SVC-004"),
    UNKNOWN("API-SVC-999");

    /**
     * Built once from values(), so getEntries returns the same list each time.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final String code;

    ServerErrorCode(String code)
    {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return this.code;
    }
}
