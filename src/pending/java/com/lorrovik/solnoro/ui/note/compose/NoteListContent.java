/*
 * Calls NoteText again with values captured when it was built: a text, its role, line limits, a
 * selectable flag, click and expand/collapse callbacks and the expanded state. Given a Composer
 * and an int, it ignores the int beyond a type check. It adjusts the captured change flags and
 * passes defaults through unchanged.
 */
package com.lorrovik.solnoro.ui.note.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lorrovik.solnoro.ui.compose.components.SpannedText;
import com.lorrovik.solnoro.ui.compose.components.TextRole;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NoteListContent implements Function2 {
    public final SpannedText text;
    public final TextRole textRole;
    public final int maxLines;
    public final int minLines;
    public final boolean selectable;
    public final Function1 onTextClick;
    public final Function1 onTextLongClick;
    public final Function0 onExpand;
    public final Function0 onCollapse;
    public final boolean expanded;
    public final int changed;
    public final int defaults;

    /**
     * minLines follows maxLines here and in the call, so swapping these two int arguments still
     * compiles.
     */
    public NoteListContent(SpannedText text, TextRole textRole, int maxLines, int minLines, boolean selectable,
            Function1 onTextClick, Function1 onTextLongClick, Function0 onExpand, Function0 onCollapse,
            boolean expanded, int changed, int defaults) {
        this.text = text;
        this.textRole = textRole;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.selectable = selectable;
        this.onTextClick = onTextClick;
        this.onTextLongClick = onTextLongClick;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.expanded = expanded;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changed is adjusted, by setting bit 0 and passing it through updateChangedFlags.
        // Defaults goes to NoteText as stored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        NoteContentKt.NoteText(this.text, this.textRole, this.maxLines, this.minLines, this.selectable,
                this.onTextClick, this.onTextLongClick, this.onExpand, this.onCollapse, this.expanded, composer, flags,
                this.defaults);
        return Unit.INSTANCE;
    }
}
