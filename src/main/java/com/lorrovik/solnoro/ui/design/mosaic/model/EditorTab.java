/*
 * Lists the three editor tabs as a GsonContract-annotated enum, with its constants exposed through
 * a cached Kotlin EnumEntries view.
 */
package com.lorrovik.solnoro.ui.design.mosaic.model;

import com.lorrovik.common.serialization.GsonContract;

import app.network2.AppUtils;

import kotlin.enums.EnumEntries;

@GsonContract
public enum EditorTab {
    CANVAS,
    MATERIAL,
    LAYER;

    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
