package com.lorrovik.solnoro.ui.compose.components;

public enum TextRole {
    Title,
    Body,
    Secondary;

    /**
     * Holds Title, Body, Secondary in declaration order.
     */
    private static final app.collect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 $ENTRIES = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(values());

    public static app.collect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 getEntries() {
        return $ENTRIES;
    }
}
