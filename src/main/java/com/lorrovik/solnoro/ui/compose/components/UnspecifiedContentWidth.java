/*
 * Singleton ContentWidthStrategy with no width bounds, used through INSTANCE.
 */
package com.lorrovik.solnoro.ui.compose.components;

public final class UnspecifiedContentWidth extends ContentWidthStrategy {
    public static final UnspecifiedContentWidth INSTANCE = new UnspecifiedContentWidth();
}
