/*
 * Enumerates four note platforms, each with a wire name equal to its constant name in lower case;
 * getEntries returns one shared list built from values().
 */
package com.lorrovik.web.service;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotePlatform {
    YUQUE("yuque"),
    NOTION("notion"),
    SIYUAN("siyuan"),
    OBSIDIAN("obsidian");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String wire;

    NotePlatform(String wire) {
        this.wire = wire;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getWire() {
        return wire;
    }
}
