/*
 * Builds, once at class initialization, a table that turns a toolbar action's ordinal into a fixed
 * case number from 1 to 13, so editor code can switch on a stable number instead of on ordinals
 * that move when enum constants are reordered. Each assignment sits in its own try, so a constant
 * missing from the enum at run time (NoSuchFieldError) leaves only its own slot empty while the
 * rest still fill.
 */
package com.lorrovik.solnoro.ui.note.activity;

import com.lorrovik.common.widget.TextEditToolbarView;

public abstract class TextEditToolbarSwitchMap2 {
    // Maps each toolbar action ordinal to its case index in the editor's switch.
    public static final int[] $SwitchMap$com$lorrovik$common$widget$TextEditToolbarView$ToolbarAction;

    static {
        // Sized from the enum's current constant count, so every ordinal is a valid index; any
        // action not assigned below keeps the default 0, which matches no case.
        int[] iArr = new int[TextEditToolbarView.ToolbarAction.values().length];
        try {
            iArr[TextEditToolbarView.ToolbarAction.SAVE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[TextEditToolbarView.ToolbarAction.UNDO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[TextEditToolbarView.ToolbarAction.REDO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[TextEditToolbarView.ToolbarAction.CURSOR_LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[TextEditToolbarView.ToolbarAction.CURSOR_RIGHT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[TextEditToolbarView.ToolbarAction.OCR.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[TextEditToolbarView.ToolbarAction.INDENT.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[TextEditToolbarView.ToolbarAction.UNDERLINED.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[TextEditToolbarView.ToolbarAction.BOLD.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[TextEditToolbarView.ToolbarAction.HIGHLIGHT.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[TextEditToolbarView.ToolbarAction.ITALIC.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[TextEditToolbarView.ToolbarAction.STRIKE_THROUGH.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[TextEditToolbarView.ToolbarAction.FORMAT_CLEAR.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        // Assigned only after every slot is filled; the array itself stays mutable and shared, so
        // a write into it changes what every reader of this field sees.
        $SwitchMap$com$lorrovik$common$widget$TextEditToolbarView$ToolbarAction = iArr;
    }
}
