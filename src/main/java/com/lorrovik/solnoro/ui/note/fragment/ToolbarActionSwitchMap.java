/*
 * Builds a lookup table once, when the class is initialised. The table turns each
 * TextEditToolbarView.ToolbarAction constant into a fixed case number from 1 to 14, so code that
 * switches over a toolbar action can branch on these numbers instead of on the enum's ordinals. It
 * is indexed by ordinal, and constants given no number keep the default 0.
 */
package com.lorrovik.solnoro.ui.note.fragment;

import com.lorrovik.common.widget.TextEditToolbarView;

public abstract class ToolbarActionSwitchMap {
    /**
     * Indexed by ToolbarAction.ordinal(). For example, SAVE maps to 1 and FORMAT_CLEAR maps to 14,
     * whatever their ordinals are. A constant not assigned below, such as FULLSCREEN, reads as 0.
     */
    public static final int[] $SwitchMap$com$lorrovik$common$widget$TextEditToolbarView$ToolbarAction;

    static {
        // Sized from values().length so that every ordinal present at run time is a valid index.
        int[] switchMap = new int[TextEditToolbarView.ToolbarAction.values().length];
        // Each assignment sits in its own try. A constant missing from the enum at run time raises
        // NoSuchFieldError, which only leaves its slot at 0 and does not stop the remaining
        // entries.
        try {
            switchMap[TextEditToolbarView.ToolbarAction.SAVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[TextEditToolbarView.ToolbarAction.UNDO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[TextEditToolbarView.ToolbarAction.REDO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[TextEditToolbarView.ToolbarAction.CURSOR_LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[TextEditToolbarView.ToolbarAction.CURSOR_RIGHT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[TextEditToolbarView.ToolbarAction.OCR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[TextEditToolbarView.ToolbarAction.CHOICE_IMAGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[TextEditToolbarView.ToolbarAction.INDENT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[TextEditToolbarView.ToolbarAction.UNDERLINED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[TextEditToolbarView.ToolbarAction.BOLD.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[TextEditToolbarView.ToolbarAction.HIGHLIGHT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[TextEditToolbarView.ToolbarAction.ITALIC.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[TextEditToolbarView.ToolbarAction.STRIKE_THROUGH.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[TextEditToolbarView.ToolbarAction.FORMAT_CLEAR.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorrovik$common$widget$TextEditToolbarView$ToolbarAction = switchMap;
    }
}
