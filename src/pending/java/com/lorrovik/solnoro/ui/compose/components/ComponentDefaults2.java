/*
 * Sets shared component defaults once, when the class loads: padding of 24 on all four sides, a
 * maximum width of 280, and a 20 sp text size.
 */
package com.lorrovik.solnoro.ui.compose.components;

import app.network2.StringResources;

/**
 * 组件默认值：内边距、最大宽度与字号。
 */
public abstract class ComponentDefaults2 {
    public static final ListItemScopes.ContentPadding contentPadding;
    public static final float maxWidth;
    public static final long textSize;

    static {
        float f = 24;
        contentPadding = new ListItemScopes.ContentPadding(f, f, f, f);
        maxWidth = 280;
        textSize = androidx.compose.ui.unit.TextUnitKt.getSp(20);
    }
}
