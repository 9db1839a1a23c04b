/*
 * Builds one table, once at class load, that gives each LayoutDirection ordinal a case number: Ltr
 * gives 1 and Rtl gives 2.
 */
package app.book.edit;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Maps {@link LayoutDirection} ordinals to switch case labels.
 */
public abstract class LayoutDirectionMap {
    public static final int[] $SwitchMap$layout$LayoutDirection;

    static {
        int[] map = new int[LayoutDirection.values().length];
        // Each entry sits in its own try, so a constant missing at run time leaves its slot at 0
        // and does not stop class initialization.
        try {
            map[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$layout$LayoutDirection = map;
    }
}
