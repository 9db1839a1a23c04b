/*
 * Builds a table once, when the class is initialized, that maps a ToolbarAction's ordinal to a
 * case number from 1 to 7 for the seven listed actions.
 */
package com.lorrovik.solnoro.ui.chapter.activity;

import com.lorrovik.common.widget.TextEditToolbarView;

/// TextEditToolbarView.ToolbarAction 的 ordinal 到 switch 分支号的映射。
public abstract class ToolbarActionOrdinalMap {

    public static final int[] $SwitchMap$com$lorrovik$common$widget$TextEditToolbarView$ToolbarAction;

    static {
        // The array is sized from the enum's values at run time, so every ordinal is a valid
        // index. Slots for constants not listed stay 0, which matches none of 1 to 7.
        int[] is = new int[TextEditToolbarView.ToolbarAction.values().length];
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError only for that entry. Its slot stays 0 while the other entries are still
        // filled.
        try {
            is[TextEditToolbarView.ToolbarAction.UNDO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TextEditToolbarView.ToolbarAction.REDO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TextEditToolbarView.ToolbarAction.CURSOR_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TextEditToolbarView.ToolbarAction.CURSOR_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[TextEditToolbarView.ToolbarAction.OCR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[TextEditToolbarView.ToolbarAction.INDENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[TextEditToolbarView.ToolbarAction.SAVE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$common$widget$TextEditToolbarView$ToolbarAction = is;
    }
}
