package com.lorrovik.solnoro.ui.appwidgets;

public enum WidgetSizeMode {
    RESPONSIVE,
    LEGACY,
    DEFAULT;

    /**
     * Entries follow declaration order: RESPONSIVE, LEGACY, DEFAULT.
     */
    public static app.collect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 getEntries() { return $ENTRIES; }

    private static final app.collect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 $ENTRIES = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(values());
}
