/*
 * Captures every argument of one NoteScreenKt.NoteListItem call. When invoked with a Composer, it
 * repeats that call unchanged, so the list item can be composed again with the same inputs.
 */
package com.lorrovik.solnoro.ui.note.compose;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NoteListItemContent2 implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final ChapterMapEntry bookInfo;
    public final boolean selected;
    public final boolean deleteState;
    public final String content;
    public final Function0 onClick;
    public final int imageWidth;
    public final Function0 divider;
    public final Function0 email;
    /**
     * Change flags of the captured call. Invoke ORs in the lowest bit before passing them through
     * updateChangedFlags, so a stored 6 becomes 7 and a stored 1 stays 1.
     */
    public final int changed;

    public NoteListItemContent2(androidx.compose.ui.Modifier modifier, ChapterMapEntry bookInfo, boolean selected, boolean deleteState, String content, Function0 onClick, int imageWidth, Function0 divider, Function0 email, int changed) {
        this.modifier = modifier;
        this.bookInfo = bookInfo;
        this.selected = selected;
        this.deleteState = deleteState;
        this.content = content;
        this.onClick = onClick;
        this.imageWidth = imageWidth;
        this.divider = divider;
        this.email = email;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        NoteScreenKt.NoteListItem(this.modifier, this.bookInfo, this.selected, this.deleteState, this.content, this.onClick, this.imageWidth, this.divider, this.email, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
