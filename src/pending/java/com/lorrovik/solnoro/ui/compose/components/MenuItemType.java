package com.lorrovik.solnoro.ui.compose.components;

public enum MenuItemType {
    ACTION,
    SUBMENU,
    HEADER;

    /**
     * Built once from values(), so getEntries returns one shared object.
     */
    private static final app.collect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 $ENTRIES = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(values());

    public static app.collect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 getEntries() {
        return $ENTRIES;
    }
}
