/*
 * Captures the arguments of one CommonComponents.SelectionRow call so Compose can call it again
 * later, passing title, modifier, spacing, both modes, note and items in the order SelectionRow
 * takes them.
 */
package com.lorrovik.solnoro.ui.compose.components;

import java.util.List;

public final class StringFormatter implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final List items;
    public final androidx.compose.ui.Modifier modifier;
    public final float spacing;
    public final TagNoteOperationMode mode;
    public final Note note;
    public final TagNoteOperationMode otherMode;
    public final int changed;
    public final int defaults;

    public StringFormatter(String title, androidx.compose.ui.Modifier modifier, float spacing, TagNoteOperationMode mode, TagNoteOperationMode otherMode, Note note, List items, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.spacing = spacing;
        this.mode = mode;
        this.otherMode = otherMode;
        this.note = note;
        this.items = items;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        // Only changed gets the low bit, for example 0 becomes 1; defaults goes through untouched.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CommonComponents.SelectionRow(this.title, this.modifier, this.spacing, this.mode, this.otherMode, this.note, this.items, (androidx.compose.runtime.Composer) composer, updatedChanged, this.defaults);
        return unit;
    }
}
