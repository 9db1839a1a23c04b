package com.lorrovik.solnoro.ui.compose.overscroll;

public enum OverscrollOrientation {
    Vertical,
    Horizontal;

    /**
     * Built once, in declaration order, so Vertical comes before Horizontal.
     */
    private static final app.collect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 entries = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(values());

    public static app.collect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 getEntries() {
        return entries;
    }
}
