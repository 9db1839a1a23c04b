/*
 * Names the two pivots a scale can be anchored to, as a GsonContract-annotated enum whose
 * constants are exposed through a cached EnumEntries view.
 */
package com.lorrovik.solnoro.ui.design.mosaic.model;

import com.lorrovik.common.serialization.GsonContract;

import app.network2.AppUtils;

import kotlin.enums.EnumEntries;

@GsonContract
public enum ScalePivot {
    CENTER,
    TOP_START;

    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
