/*
 * Adapts a chapter-list panel call to a two-argument function. invoke takes a Composer and an int,
 * ignores the int, and forwards the stored expanded flag, chapter list, selection flag and the two
 * click callbacks to ChapterComposablesKt.ChapterListPanel, then returns Unit.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChapterListPanelContent implements Function2 {

    public final List chapters;
    public final kotlin.jvm.functions.Function1 onItemLongClick;
    public final Function0 onItemClick;
    public final boolean expanded;
    public final int index;
    public final boolean selected;

    /**
     * The int before the last argument is not kept; index is taken from the final argument.
     */
    public ChapterListPanelContent(boolean z, List list, boolean z2, Function0 function0, kotlin.jvm.functions.Function1 function1, int i, final int i2) {
        this.index = i2;
        this.expanded = z;
        this.chapters = list;
        this.selected = z2;
        this.onItemClick = function0;
        this.onItemLongClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Change flags come from the constant 3073, not from the caller's int, which is read and
        // dropped.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
        switch (this.index) {
            case 0:
                ChapterComposablesKt.ChapterListPanel(this.expanded, this.chapters, this.selected, this.onItemClick, this.onItemLongClick, composer, changedFlags);
                break;
            default:
                ChapterComposablesKt.ChapterListPanel(this.expanded, this.chapters, this.selected, this.onItemClick, this.onItemLongClick, composer, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
