/*
 * Defines three export quality levels, each pairing a short-edge size with a display label. The
 * sizes double from level to level: 1080, then 2160, then 4320.
 */
package com.lorrovik.solnoro.ui.design.mosaic.model;

import com.lorrovik.common.serialization.GsonContract;

import app.network2.AppUtils;

import kotlin.enums.EnumEntries;

@GsonContract
public enum ExportQuality {
    NORMAL(1080, "普通"),
    HD(2160, "高清"),
    ULTRA_HD(4320, "超清");

    /**
     * Fixed per constant at construction and read through getShortEdge; nothing here changes it
     * afterwards.
     */
    private final int shortEdge;
    private final String label;

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getShortEdge() {
        return this.shortEdge;
    }

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    ExportQuality(int shortEdge, String label) {
        this.shortEdge = shortEdge;
        this.label = label;
    }
}
