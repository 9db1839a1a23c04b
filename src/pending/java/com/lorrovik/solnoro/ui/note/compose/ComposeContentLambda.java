/*
 * Calls NoteContent again to draw one note row, given a Composer and an int. It passes the
 * chapter, selection, expansion, depth and callbacks captured when it was built. Each invoke
 * reuses those captured values unchanged, so they must all come from the same composition of the
 * row.
 */
package com.lorrovik.solnoro.ui.note.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lorrovik.common.model.vo.Chapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final int index;
    public final /* synthetic */ Chapter $note;
    public final boolean selected;
    public final boolean selectionMode;
    public final boolean expanded;
    public final int depth;
    public final Function2 onLongPress;
    public final Function1 onClick;
    public final Function1 onSelect;
    public final Function1 onExpand;
    public final int changed;

    /**
     * Parameters arrive in NoteContent's order with index last. Index is stored first but only
     * selects a switch branch.
     */
    public ComposeContentLambda(Chapter chapter, boolean selected, boolean selectionMode, boolean expanded,
            int depth, Function2 onLongPress, Function1 onClick, Function1 onSelect, Function1 onExpand,
            int changed, int index) {
        this.index = index;
        this.$note = chapter;
        this.selected = selected;
        this.selectionMode = selectionMode;
        this.expanded = expanded;
        this.depth = depth;
        this.onLongPress = onLongPress;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onExpand = onExpand;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches run identical code, so the index has no effect on the outcome.
        switch (this.index) {
            case 0:
                {
                    // The Integer argument is cast and unboxed but never used. A non-Integer fails
                    // with ClassCastException and a null with NullPointerException.
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Bit 0 is ORed into the captured flags before updateChangedFlags adjusts
                    // them, so with changed = 6 the value passed in is 7.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    NoteContentKt.NoteContent(this.$note, this.selected, this.selectionMode, this.expanded,
                            this.depth, this.onLongPress, this.onClick, this.onSelect, this.onExpand, composer, flags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    NoteContentKt.NoteContent(this.$note, this.selected, this.selectionMode, this.expanded,
                            this.depth, this.onLongPress, this.onClick, this.onSelect, this.onExpand, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
