/*
 * Builds a table, indexed by ScalePivot ordinal, that gives each known pivot a switch case number:
 * CENTER gets 1 and TOP_START gets 2.
 */
package com.lorrovik.solnoro.ui.design.mosaic.viewmodel;

import com.lorrovik.solnoro.ui.design.mosaic.model.ScalePivot;

public abstract class ScalePivotMappings {
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$design$mosaic$model$ScalePivot;

    static {
        int[] mapping = new int[ScalePivot.values().length];
        // If a constant is missing at runtime, its NoSuchFieldError is swallowed and its slot
        // stays 0, which a switch treats as its default case.
        try {
            mapping[ScalePivot.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScalePivot.TOP_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$solnoro$ui$design$mosaic$model$ScalePivot = mapping;
    }
}
