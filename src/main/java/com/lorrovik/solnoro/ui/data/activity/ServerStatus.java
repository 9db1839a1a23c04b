/*
 * Four states of the local network API. getEntries returns one list of all of them, built from
 * values() when the enum loads.
 */
package com.lorrovik.solnoro.ui.data.activity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 本地网络 API 的聚合状态。
 */
public enum ServerStatus {
    STARTING,
    WAITING_FOR_LOCAL_NETWORK,
    RUNNING,
    FAILED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
