/*
 * Lists the title display styles, pairing each with an int value from 0 to 2.
 */
package com.lorrovik.common.model.vo;

import kotlin.enums.EnumEntries;
import app.network2.AppUtils;

public enum TitleStyle {
    DEFAULT(0),
    MARQUEE(1),
    TWO_LINES(2);

    private final int value;

    /**
     * Built once from values() when the enum class loads, and returned by getEntries.
     */
    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    TitleStyle(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public static final TitleStyleCompanion Companion = new TitleStyleCompanion();
}
