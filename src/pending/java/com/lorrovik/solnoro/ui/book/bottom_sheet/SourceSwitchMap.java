/*
 * Maps each SearchSourceType ordinal to a case number: 1 for Local, 2 for Net, and 0 for any other
 * constant.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;

public abstract class SourceSwitchMap {
    // Maps each search source constant to its switch case label
    public static final int[] $SwitchMap$com$lorrovik$solnoro$ui$book$bottom_sheet$SearchSourceType;

    static {
        int[] map = new int[SearchSourceType.values().length];
        // Each entry is guarded, so a missing constant leaves its slot at 0 instead of failing
        // class setup.
        try {
            map[SearchSourceType.Local.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[SearchSourceType.Net.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$lorrovik$solnoro$ui$book$bottom_sheet$SearchSourceType = map;
    }
}
