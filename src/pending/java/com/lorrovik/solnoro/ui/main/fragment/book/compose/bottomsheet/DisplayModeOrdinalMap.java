/*
 * Maps each TextDisplayMode ordinal to a switch case number: DEFAULT to 1, MARQUEE to 2, TWO_LINES
 * to 3, and any other constant to 0.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet;

import com.lorrovik.common.model.vo.TextDisplayMode;

/**
 * 存储各个展示模式及其对应的ordinal map。
 */
public abstract class DisplayModeOrdinalMap {
    public static final int[] $SwitchMap$com$lorrovik$common$model$vo$TextDisplayMode;

    static {
        int[] map = new int[TextDisplayMode.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is swallowed so its slot
        // stays 0.
        try {
            map[TextDisplayMode.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TextDisplayMode.MARQUEE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TextDisplayMode.TWO_LINES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$common$model$vo$TextDisplayMode = map;
    }
}
