/*
 * Lists four access modes from NONE to BOTH; getEntries returns one EnumEntries list, built once
 * from values().
 */
package com.lorrovik.solnoro.service;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum WebAccessMode {
    NONE,
    DESKTOP_WEB,
    AGENT,
    BOTH;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
