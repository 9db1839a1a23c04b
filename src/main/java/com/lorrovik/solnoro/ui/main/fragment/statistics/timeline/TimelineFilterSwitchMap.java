/*
 * Builds a table from each ExportScope ordinal to a fixed case number for switch statements: ALL
 * to 1, WITH_INSIGHT to 2, WITHOUT_INSIGHT to 3.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

import notes.model.ExportScope;

/**
 * Ordinal lookup table used by switches over {@link ExportScope}.
 */
public abstract class TimelineFilterSwitchMap {
    public static final int[] $SwitchMap$notes$ExportScope;

    static {
        int[] map = new int[ExportScope.values().length];
        // A constant absent at run time throws NoSuchFieldError; catching it leaves that slot at
        // 0, which matches no case.
        try {
            map[ExportScope.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ExportScope.WITH_INSIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ExportScope.WITHOUT_INSIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$notes$ExportScope = map;
    }
}
