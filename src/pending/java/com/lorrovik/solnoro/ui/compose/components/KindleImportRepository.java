/*
 * Holds one float constant, 1, assigned when the class first loads; the abstract class cannot be
 * instantiated directly.
 */
package com.lorrovik.solnoro.ui.compose.components;

public abstract class KindleImportRepository {
    public static final float DEFAULT_FLOAT;

    static {
        DEFAULT_FLOAT = 1;
        float zero = 0;
        new ListItemScopes.ContentPadding(zero, zero, zero, zero);
    }
}
